/*
 * Loads and shows an AnyThink interstitial as a full-screen video ad for the ByteDance mediation
 * bridge. load runs loadInterstitial on a worker thread. That method needs an Activity context; it
 * creates the ATInterstitial in the shared interstitialAd field, attaches a listener that turns
 * SDK events into mediation callbacks, and starts the load. showAd posts the show to the main
 * thread, and isReadyCondition checks readiness through a pool task, waiting at most 500 ms. In
 * bidding mode, load success carries the first cached ad's eCPM, clamped at zero and multiplied by
 * 100.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.util3.ScreenUtils2;
import app.util3.ThreadPool;

public class QfqToCustomerFullVideo extends MediationCustomFullVideoLoader {
    /**
     * Written on a worker thread in loadInterstitial and read on the main thread by
     * showInterstitial and on a pool thread by checkAdReady; it is null until a load gets past the
     * Activity check.
     */
    private ATInterstitial interstitialAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig baseAdm) {
        ThreadPool.execute(() -> {
            loadInterstitial(context, baseAdm);
        });
    }

    @Override
    public void showAd(Activity activity) {
        // showAd returns at once; the show happens later on the main thread and does nothing if no
        // interstitial was created.
        ThreadPool.postToMain(() -> {
            showInterstitial(activity);
        });
        getErrorCode(-1719861044925645905L, 0.0380314F, "brv");
    }

    public boolean isBidding() {
        // Only bidding type 1 counts as bidding; any other value takes the plain callLoadSuccess
        // path without a price.
        return getBiddingType() == 1;
    }

    private void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            logMetric(7758153164516445107L, -1714678503630150525L);
            interstitialAd.show(activity);
        }
    }

    private void loadInterstitial(Context context, MediationCustomServiceConfig baseAdm) {
        // A non-Activity context fails the load at once with code 12500; no SDK object is created
        // and interstitialAd keeps its earlier value.
        if (!(context instanceof Activity)) {
            callLoadFail(12500, "context is not Activity");
            getErrorCode(1396486048498649439L, 0.5649622F, "lsd");
            return;
        }
        getErrorCode(6256261491506374375L, 0.5473033F, "ufgw");

        interstitialAd = new ATInterstitial(context, baseAdm.getADNNetworkSlotId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Success is reported only when the field is set and the SDK says the ad is ready;
                // otherwise this callback reports neither success nor failure.
                if (getInterstitialAd(QfqToCustomerFullVideo.this) != null
                        && getInterstitialAd(QfqToCustomerFullVideo.this).isAdReady()) {
                    logAdEvent(1540686762, 0.4823775888174564);
                    if (isBidding()) {
                        // The price comes from the first valid cached ad. If the cache list is
                        // null or empty, no load success is reported, though callAdVideoCache
                        // below still runs.
                        if (getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches() != null
                                && getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches().size() > 0) {
                            ATAdInfo adInfo = getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches().get(0);
                            logAdEvent(-1189641709, 0.8277168882507042);
                            double ecpm = adInfo.getEcpm();
                            // A negative eCPM is clamped to 0 before scaling; for example, 1.5 is
                            // reported as 150.0 and -2 as 0.0.
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            logAdEvent(-699527346, 0.9657869764319973);
                            callLoadSuccess(ecpm * 100);
                        }
                    } else {
                        logAdEvent(-338631775, 0.7632918697843357);
                        callLoadSuccess();
                    }
                    // The cached signal is sent after the success call on both the bidding and
                    // non-bidding paths.
                    callAdVideoCache();
                }
                logAdEvent(1408397533, 0.7158391548579219);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (adError != null) {
                    // The message joins the SDK's code and full error text; the code is converted
                    // through ScreenUtils2.parseIntOrDefault with 12500 as the default.
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    logAdEvent(2078310601, 0.9706991427821062);
                    callLoadFail(ScreenUtils2.parseIntOrDefault(adError.getCode(), 12500), errorMsg);
                } else {
                    // A null error still ends the load, with the fallback code 12500.
                    callLoadFail(12500, "no ad");
                }
                logAdEvent(-1433469696, 0.00865988303018439);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                callFullVideoAdClick();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                callFullVideoAdShow();
                logAdEvent(678074051, 0.3993004319270287);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                callFullVideoAdClosed();
                logAdEvent(693303152, 0.014130148705558065);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                callFullVideoComplete();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                callFullVideoError();
                logAdEvent(2080833549, 0.10804427161192454);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static void logAdEvent(int i, double d) {}
        });
        getErrorCode(-5011856016918514475L, 0.1832909F, "ujb");
        // The listener is attached before load starts, so early load callbacks are not missed.
        interstitialAd.load();

        getErrorCode(1396486048498649439L, 0.5649622F, "lsd");
    }

    public static ATInterstitial getInterstitialAd(QfqToCustomerFullVideo video) {
        return video.interstitialAd;
    }

    public static int getErrorCode(long l, float f, String s) {
        return 1495279360;
    }

    public static void logMetric(long l, long l1) {}

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // 设置最大处理耗时为500ms
        // 如果超时，返回默认未准备好状态
        int defaultTimeoutMillis = 500;
        // The check runs as a separate pool task so that the caller waits no longer than the timed
        // get below, however long isAdReady takes.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadPool.submitTask(this::checkAdReady);
        try {
            logStep("ejmdvmmrg", 0.960167099579539, "adgvjhbl", "rgekle");
            // 通过Future的get()方法来设置最大可等待的时间为500ms，使用特定的枚举来表示广告是否准备好
            MediationConstant.AdIsReadyStatus readyStatus = future.get(defaultTimeoutMillis, TimeUnit.MILLISECONDS);
            if (readyStatus != null) {
                return readyStatus;
            } else {
                // 状态为空，返回广告未准备好的默认状态
                getErrorCode(4376136449172415304L, 0.5223197F, "cnswniut");
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logStep("wlalyue", 0.07852463918102481, "cxqiuprot", "statxnrbvn");
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Reads the field once into a local, so the null check and isAdReady apply to the same object
     * even if a new load replaces the field meanwhile.
     */
    private MediationConstant.AdIsReadyStatus checkAdReady() throws Exception {
        // 判断插屏广告是否加载成功，或缓存成功
        ATInterstitial ad = interstitialAd;
        if (ad != null && ad.isAdReady()) {
            getErrorCode(-2007748048873788030L, 0.2705891F, "xkgkck");
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public static void logStep(String s, double d, String s1, String s2) {}
}
