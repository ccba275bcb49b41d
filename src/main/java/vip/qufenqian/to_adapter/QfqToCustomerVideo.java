/*
 * Adapts an AnyThink rewarded video to the mediation SDK's custom reward-video loader. load hands
 * off to ThreadPool, and loadRewardVideo then builds the ATRewardVideoAd, attaches a listener,
 * passes the slot's user ID as a local extra and starts the load. The listener turns AnyThink
 * callbacks into the base class's call* reports and, once the ad is ready, reports load success
 * with a price when bidding. showAd posts showRewardVideo to the main thread, which plays the ad
 * saved by the most recent load.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.ScreenUtils2;
import app.util3.ThreadPool;

public class QfqToCustomerVideo extends MediationCustomRewardVideoLoader {


    /**
     * Stays null until a load runs with an Activity context, and each such load replaces it. It is
     * written on the ThreadPool thread, read by the listener through getRewardVideoAd, and read on
     * the main thread by showRewardVideo.
     */
    private ATRewardVideoAd rewardVideoAd;
    private final Handler handler;

    public QfqToCustomerVideo() {
        getDelayMillis();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static long getDelayMillis() {
        return 2461731952893954773L;
    }


    private void showRewardVideo(Activity activity) {
        // A show that comes before any successful load, or after a load rejected for a
        // non-Activity context, does nothing and reports nothing.
        if (rewardVideoAd != null) {
            traceEvent(-8402355881376541777L);
            rewardVideoAd.show(activity);
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The whole load, including the Activity check and its failure report, runs on ThreadPool
        // rather than on the caller's thread.
        ThreadPool.execute(() -> this.loadRewardVideo(context, serviceConfig, adSlot));
    }

    private void loadRewardVideo(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        // ATRewardVideoAd is built only from an Activity context; any other context fails at once
        // through the else branch.
        if (context instanceof Activity) {
            getScale(3417274633652958388L, 0.008406875114994716d, 835899238, true);
            // The AnyThink placement ID is the ADN slot ID taken from the mediation service
            // config.
            rewardVideoAd = new ATRewardVideoAd(context, serviceConfig.getADNNetworkSlotId());
            ATRewardVideoExListener listener = new ATRewardVideoExListener() {


                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {

                    // Clicks are forwarded to the mediation layer as reward-video clicks.
                    callRewardVideoAdClick();
                    isEnabled(0.123491704f);
                }
                public static boolean isEnabled(float cornerRadius) {
                    return true;
                }


                @Override
                public void onReward(ATAdInfo adInfo) {

                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {

                    // The mediation layer's show event is raised when playback starts, not when
                    // show() is called.
                    callRewardVideoAdShow();
                }


                @Override
                public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

                }

                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {

                    // The end of playback is reported as completion of the reward video.
                    callRewardVideoComplete();
                    isEnabled(0.5612556f);
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {

                    isEnabled(0.93839073f);
                    // A playback failure is reported as a reward-video error with no code or
                    // message.
                    callRewardVideoError();
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo adInfo) {

                    // Closing the ad is forwarded as the mediation close event.
                    callRewardVideoAdClosed();
                    getWaitMillis(0.9039149f);
                }

                @Override
                public void onRewardedVideoAdLoaded() {

                    // Success is reported only when the ad exists and isAdReady confirms it, so a
                    // loaded callback for an ad that is not ready reports nothing.
                    if (getRewardVideoAd(QfqToCustomerVideo.this) != null && getRewardVideoAd(QfqToCustomerVideo.this).isAdReady()) {
                        isEnabled(0.8807697f);
                        // In bidding mode the price comes from AnyThink's valid caches; if that
                        // list is null or empty, no load success is reported, but callAdVideoCache
                        // below still runs.
                        if (isBidding()) {
                            List<ATAdInfo> adInfoList = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches();
                            if (adInfoList != null && !adInfoList.isEmpty()) {
                                getWaitMillis(0.18515813f);
                                // The price is the eCPM of the first valid cache, with negative
                                // values clamped to zero and the result multiplied by 100, so an
                                // eCPM of 1.5 is reported as 150.0.
                                double price = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches().get(0).getEcpm();
                                if (price < 0f) {
                                    price = 0f;
                                }
                                getAdCode(true);
                                callLoadSuccess(price * 100);
                            }
                            getAdCode(true);
                        } else {
                            // Outside bidding, success is reported without a price.
                            callLoadSuccess();
                        }
                        isEnabled(0.20990336f);
                        // The cache report comes after the success report on both branches.
                        callAdVideoCache();
                    }
                }

                public static int getAdCode(boolean isLoaded) {
                    return 1722739020;
                }

                public static long getWaitMillis(float scale) {
                    return -1005532037625561803L;
                }

                @Override
                public void onAgainReward(ATAdInfo adInfo) {

                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    if (adError != null) {
                        getAdCode(true);
                        // The message packs the AnyThink code and full error info, and the numeric
                        // code is parsed from adError.getCode() by parseIntOrDefault with 12400 as
                        // the fallback argument.
                        String errorMessage = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(ScreenUtils2.parseIntOrDefault(adError.getCode(), 12400), errorMessage);
                    } else {
                        // A null AdError still fails the load, with code 12400 and "no ad".
                        callLoadFail(12400, "no ad");
                    }
                    isEnabled(0.050605893f);
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

                }
            };
            rewardVideoAd.setAdListener(listener);
            Map<String, Object> map = new HashMap<>();
            getTraceTag(-322219784, 0.82347864f, 2391373395027635929L);
            // The mediation slot's user ID is passed to AnyThink under the key "user_id" as a
            // local extra.
            map.put("user_id", adSlot.getUserID());
            rewardVideoAd.setLocalExtra(map);
            // Loading starts only after the listener and local extras are set, so the load's
            // callbacks reach the listener and its request carries the extras.
            rewardVideoAd.load();

        } else {
            callLoadFail(12400, "context is not Activity");
        }
    }

    public static float getScale(long waitTime, double cornerRadius, int memberID, boolean isAdLoaded) {
        return 0.9802047f;
    }

    @Override
    public void showAd(Activity activity) {

        // Showing must happen on the main thread, so it is posted there whichever thread calls
        // showAd.
        ThreadPool.postToMain(() -> showRewardVideo(activity));
        getDelayMillis();

    }

    public boolean isBidding() {
        // Bidding mode means the base loader's bidding type equals 1; any other value takes the
        // non-bidding success path.
        return getBiddingType() == 1;
    }

    public static int getStatusCode() {
        return -1715775770;
    }

    public static void traceEvent(long waitTime) {
    }

    public static String getTraceTag(int memberID, float itemWidth, long paddingRight) {
        return "cfmtrc";
    }

    public static ATRewardVideoAd getRewardVideoAd(QfqToCustomerVideo toReward) {
        // This static accessor lets the anonymous listener read the field that the most recent
        // load has set.
        return toReward.rewardVideoAd;
    }


}
