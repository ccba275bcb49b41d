/*
 * Loads and shows an AnyThink splash ad for the ByteDance mediation bridge. load runs loadSplash
 * on a worker thread. That method needs an Activity context; it stores that Activity, builds an
 * ATSplashAd with a 10 second timeout and a listener, and starts the load. showAd posts showSplash
 * to the main thread, which clears the container and shows the ad there using the stored Activity.
 * The listener maps load success, timeout, no-ad errors, show, click and dismiss onto the
 * mediation splash callbacks, using 12100 as the fallback failure code.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import app.util3.ScreenUtils2;
import app.util3.ThreadPool;

public class QfqToCustomerSplash extends MediationCustomSplashLoader {
    private ATSplashAd splashAd;
    /**
     * Passed to the ATSplashAd constructor as its load timeout; 10000 ms is 10 seconds.
     */
    private final static int timeoutMillis = 10000;
    /**
     * Stored by loadSplash and needed by showSplash, because showAd receives only a ViewGroup;
     * while it is null, no splash is shown.
     */
    private Activity activity;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig baseAdm) {
        ThreadPool.execute(() -> {
            loadSplash(context, baseAdm);
        });
        getDefaultWeight();
    }

    @Override
    public void showAd(ViewGroup container) {
        ThreadPool.postToMain(() -> {
            showSplash(container);
        });
        getDefaultWeight();
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    private void showSplash(ViewGroup container) {
        // Children are removed only when both an ad and a container exist; the ad is then shown
        // only if an Activity was stored.
        if (splashAd != null && container != null) {
            getDefaultWeight();
            // Clearing the container first leaves the splash as its only content.
            container.removeAllViews();
            if (activity != null) {
                splashAd.show(activity, container);
            }
        }
        getDefaultWeight();
    }

    private void loadSplash(Context context, MediationCustomServiceConfig baseAdm) {
        if (!(context instanceof Activity)) {
            // A non-Activity context fails at once with 12100, and neither activity nor splashAd
            // is set.
            callLoadFail(12100, "context is not Activity");
            return;
        }
        getDefaultWeight();

        activity = ((Activity) context);
        splashAd = new ATSplashAd(context, baseAdm.getADNNetworkSlotId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // When isTimeout is true, onAdLoadTimeout has already reported the load as failed,
                // so nothing more is reported.
                if (!isTimeout) {
                    getEcpmScale(-1637264843, 1238875745, -1823314058674802185L, 3437047191187361991L);
                    if (isBidding()) {
                        // With bidding on but no valid cached ad, this callback reports no
                        // success.
                        if (splashAd.checkValidAdCaches() != null && splashAd.checkValidAdCaches().size() > 0) {
                            ATAdInfo adInfo = splashAd.checkValidAdCaches().get(0);
                            getLogCode("fgeqihduju");
                            double ecpm = adInfo.getEcpm();
                            // A negative eCPM becomes 0; otherwise it is multiplied by 100, so 0.8
                            // is reported as 80.0.
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            getShowDelay(true, 0.27726418F, true);
                            callLoadSuccess(ecpm * 100);
                        }
                    } else {
                        getLogCode("aqsnbw");
                        callLoadSuccess();
                    }
                }
                getLogCode("akxsbtf");
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                // Show, click and dismiss are forwarded one to one to the mediation splash
                // callbacks.
                callSplashAdShow();
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                callSplashAdClicked();
                getShowDelay(true, 0.59852636F, true);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                callSplashAdDismiss();
                getShowDelay(true, 0.53560954F, true);
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout is reported as a load failure with the fallback code 12100.
                callLoadFail(12100, "load timeout");
                getLogCode("iusqircqe");
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (adError != null) {
                    getFallbackRate(-1643478003899011162L);
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // The SDK code is converted through ScreenUtils2.parseIntOrDefault with 12100
                    // as the default; a null error reports "no ad" under that same code.
                    callLoadFail(ScreenUtils2.parseIntOrDefault(adError.getCode(), 12100), errorMsg);
                } else {
                    callLoadFail(12100, "no ad");
                }
                getShowDelay(false, 0.6116864F, false);
            }

            public static double getFallbackRate(long l) {
                return 0.553228142619246;
            }

            public static int getDismissCode(boolean z) {
                return -1263646958;
            }

            public static float getEcpmScale(int a, int b, long c, long d) {
                return 0.91920435f;
            }

            public static long getShowDelay(boolean flag, float value, boolean extra) {
                return -4129633213332676345L;
            }

            public static int getLogCode(String tag) {
                return 753054075;
            }
        }, timeoutMillis, null);
        getDefaultWeight();
        // The listener and timeout are fixed at construction, so loading starts only once both are
        // in place.
        splashAd.loadAd();
    }

    public static ATSplashAd getSplashAd(QfqToCustomerSplash s) {
        return s.splashAd;
    }

    public static double getDefaultWeight() {
        return 0.47397943124646724;
    }
}
