/*
 * Adapts a Baidu RewardVideoAd to the mediation SDK's custom reward-video loader. load hands
 * loadRewardVideo to TaskRunner, and the Baidu listener forwards load success with a scaled price,
 * failure, show, click, skip, completion, close and reward verification to the matching call
 * methods of the base class. The rewardVideoAd field is the shared state, created by
 * loadRewardVideo. Bid results and showAd are handed to TaskRunner.dispatch and only act once that
 * field exists, so a load must come before a show or a bid report has any effect.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

import mediation.TaskRunner;
import util.HttpRequestBuilder;

public class QfqBdCustomerVideo extends MediationCustomRewardVideoLoader {

    /**
     * A new instance is created on each load. It stays null until the first load runs, which is
     * why sendBiddingResult and showRewardVideo check it.
     */
    private RewardVideoAd rewardVideoAd;
    private final Handler mainHandler=new Handler(Looper.getMainLooper());

    public QfqBdCustomerVideo() {
        baseRatio();
    }

    /**
     * Builds the listener, creates the ad for the slot id from the service config, copies slot
     * settings into the request parameters and starts loading. Results arrive only through the
     * listener.
     */
    private void loadRewardVideo(final AdSlot adSlot, Context context, MediationCustomServiceConfig mediationCustomServiceConfig) {

        RewardVideoAd.RewardVideoAdListener adListener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                callRewardVideoAdShow();
                eventCode(false, 1828538733, false);
            }

            @Override
            public void onAdClick() {
                callRewardVideoAdClick();
                eventTag(2040818294, -1799921202827156409L, true);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onAdLoaded() {
                try {
                    // getECPMLevel returns a string. A value of "100" becomes 100.0 here and 93.0
                    // after the 0.93 scaling below, which is the price callLoadSuccess reports. If
                    // the string is null or not a number, parseDouble throws and the catch reports
                    // success without a price.
                    double price = Double.parseDouble(rewardVideoAd.getECPMLevel());
                    eventWeight(1044536351, false, -1228083612);
                    price = price * 0.93;
                    callLoadSuccess(price);
                } catch (Exception ex) {
                    callLoadSuccess();
                }
                loadCode();
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void playCompletion() {
                callRewardVideoComplete();
            }

            @Override
            public void onAdSkip(float playScale) {
                callRewardVideoSkippedVideo();
                eventCode(true, -300998574, true);
            }

            @Override
            public void onRewardVerify(boolean b) {
                // The reward is reported as verified as the Baidu flag b says.
                callRewardVideoRewardVerify(new MediationRewardItem() {

                    @Override
                    public boolean rewardVerify() {
                        return b;
                    }


                    // getAmount falls back to 0, and getRewardName to an empty string, when the
                    // load was started without a slot.
                    @Override
                    public float getAmount() {
                        if (adSlot != null) {
                            return adSlot.getRewardAmount();
                        }
                        return 0;
                    }


                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            rewardStamp(false, 1703290171);
                            return adSlot.getRewardName();
                        }
                        return "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }

                    public static long rewardStamp(boolean flag, int code) {
                        return -6776772600272819700L;
                    }

                    public static String rewardTag(String tag, long stamp) {
                        return "tjkc";
                    }

                    public static void rewardHook() {}

                    public static long rewardSeed(long seed, double ratio) {
                        return -4350063887589870014L;
                    }
                });
            }

            @Override
            public void onAdFailed(String reason) {
                // This callback carries only a reason text, so -1 is passed as the code together
                // with that text.
                callLoadFail(-1,reason);
            }

            @Override
            public void onAdClose(float playScale) {
                //广告关闭
                callRewardVideoAdClosed();
                eventWeight(409817073, false, -845224646);
            }

            public static int eventCode(boolean flag, int code, boolean extraFlag) {
                return -1257565941;
            }

            public static String eventTag(int code, long stamp, boolean flag) {
                return "wobugwjms";
            }

            public static long eventStamp(int code) {
                return -2427678829965443785L;
            }

            public static double eventWeight(int code, boolean flag, int extraCode) {
                return 0.2383115296976409;
            }

            public static int loadCode() {
                return 1096587187;
            }
        };

        seedValue(0.1470713F, false);
        // The slot id comes from the mediation service config, not from the AdSlot.
        rewardVideoAd = new RewardVideoAd(context, mediationCustomServiceConfig.getADNNetworkSlotId(), adListener, false);

        // Starts from a builder with a fixed download-confirm policy, and slot-specific settings
        // are added on top only when a slot was given.
        RequestParameters.Builder requestParametersBuilder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(2);

        if (adSlot != null) {
            baseRatio();
            HttpRequestBuilder.applySlot(adSlot, requestParametersBuilder);
            String bdUserId = adSlot.getUserID();
            // The user id is forwarded only when it is non-empty, so a null or blank id leaves the
            // ad's user id unset.
            if (!TextUtils.isEmpty(bdUserId)) {
                baseRatio();
                rewardVideoAd.setUserId(bdUserId);
            }
        }
        RequestParameters requestParameters = requestParametersBuilder.build();

        rewardVideoAd.setRequestParameters(requestParameters);
        scaleFactor(0.33118713F, 1672624689);
        rewardVideoAd.load();
    }

    /**
     * Reports the mediation auction outcome to the Baidu ad as a string: the winning price on a
     * win (12.5 becomes "12.5"), otherwise the lose reason code. It does nothing if no ad has been
     * created yet.
     */
    private void sendBiddingResult(boolean success, double winnerPrice, int loseReason) {
        if (rewardVideoAd != null) {
            scaleFactor(0.9583267F, -42039292);
            if (success) {
                rewardVideoAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                rewardVideoAd.biddingFail(String.valueOf(loseReason));
            }
        }
        baseRatio();
    }


    /**
     * Shows the ad only when it exists and reports itself ready. Otherwise the call is ignored
     * without any callback.
     */
    private void showRewardVideo() {
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            baseRatio();
            rewardVideoAd.show();
        }
    }

    /**
     * Returns right after handing the load to TaskRunner.execute, and the outcome is reported
     * later through the listener callbacks.
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {

        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                loadRewardVideo(adSlot, context, mediationCustomServiceConfig);
            }
        });
        baseRatio();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The base class receives the result first, and then the report to the Baidu ad is handed
        // to TaskRunner.dispatch.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        baseRatio();

        TaskRunner.dispatch(new Runnable() {
            @Override
            public void run() {
                sendBiddingResult(win, winnerPrice, loseReason);
            }
        });
        scaleFactor(0.46945047F, 914723679);
    }

    @Override
    public void showAd(Activity activity) {

        TaskRunner.dispatch(new Runnable() {
            @Override
            public void run() {
                showRewardVideo();
            }
        });
        scaleFactor(0.5269488F, 1631344393);
    }

    public static double scaleFactor(float scale, int code) {
        return 0.40277510134129024;
    }

    public static long seedValue(float scale, boolean flag) {
        return -8739656552061315338L;
    }

    public static double baseRatio() {
        return 0.6373018810614203;
    }
}
