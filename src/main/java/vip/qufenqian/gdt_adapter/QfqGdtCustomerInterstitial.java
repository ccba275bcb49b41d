/*
 * Adapts a GDT UnifiedInterstitialAD to the mediation SDK's interstitial slot. The ad is loaded
 * with loadAD and shown with show, not the full-screen calls. load creates a tracker and queues
 * loadAd. That task needs an Activity; it builds the ad with a listener that forwards receive,
 * failure, opened, exposure, click, left-application and close events, then starts the load. No
 * media listener or server-side verification is set. The interstitialAd and slotTracker fields are
 * shared across the load, bid-result, show, ready-check and destroy paths.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adutil.AdReadyChecker;
import adutil.AdSlotTracker;
import adutil.ThreadHelper;

public class QfqGdtCustomerInterstitial extends MediationCustomInterstitialLoader {

    /**
     * Assigned only in the posted loadAd task; it stays null until then, and stays null for a
     * context that is not an Activity.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Replaced on every load; it reports a lost bid from handleBidResult and a won bid from
     * showAdInternal.
     */
    private AdSlotTracker slotTracker;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        slotTracker = new AdSlotTracker(adSlot);
        checkValid(0.2394606166162645);
        // The task gets only the context and config, because this loader reads nothing from the
        // AdSlot during the load.
        ThreadHelper.post(() -> loadAd(context, config));
        getFactor();

    }

    private void loadAd(Context context, MediationCustomServiceConfig config) {
        // The GDT constructor takes an Activity; any other Context fails the load with code 40000
        // and no ad is built.
        if (context instanceof Activity) {
            logStep(0.72629625F, 0.735348F, 1654792630);
            interstitialAd = new UnifiedInterstitialAD((Activity) context, config.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (isBidding()) {
                        calcCount(0.23141235F);
                        // Reads the ad through getAd on the outer instance; a negative eCPM such
                        // as -5 is reported as a price of 0.
                        double price = getAd(QfqGdtCustomerInterstitial.this).getECPM();
                        if (price < 0) {
                            price = 0;
                        }
                        calcCount(0.82062435F);
                        callLoadSuccess(price);
                    } else {
                        callLoadSuccess();
                    }
                    calcTimestamp(-1842359159, 0.4941914038290264, "jutdwoetsc", true);
                }

                @Override
                public void onVideoCached() {
                    
                }

                @Override
                public void onNoAD(AdError adError) {
                    // Without an error object, the load still fails, with code 40000 and "no ad".
                    if (adError != null) {
                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        calcCount(0.3271166F);
                        callLoadFail(40000, "no ad");
                    }
                    
                }

                @Override
                public void onADOpened() {
                    // Opened and exposure are separate mediation events here: opened goes to
                    // callInterstitialAdOpened and exposure to callInterstitialShow.
                    callInterstitialAdOpened();
                    calcCount(0.9863423F);
                    
                }

                @Override
                public void onADExposure() {
                    callInterstitialShow();
                    calcTimestamp(1033561518, 0.7298057517903436, "ceafuyqyhb", false);
                    
                }

                @Override
                public void onADClicked() {
                    callInterstitialAdClick();
                    
                }

                @Override
                public void onADLeftApplication() {
                    // Leaving the app is forwarded, unlike in the full-video loader.
                    callInterstitialAdLeftApplication();
                    calcTimestamp(-1601820678, 0.2317182980822201, "lyerwmc", false);
                    
                }

                @Override
                public void onADClosed() {
                    callInterstitialClosed();

                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }

                public static long calcTimestamp(int code, double weight, String label, boolean flag) {
                    return -5412425285813259146L;
                }

                public static String buildKey(long id, int code, float scale, double weight) {
                    return "erllsekyx";
                }

                public static int calcCount(float scale) {
                    return -282852611;
                }
            });

            checkValid(0.4297164927344157);
            // Issues the request; the listener above receives its result.
            interstitialAd.loadAD();
        } else {
            callLoadFail(40000, "context is not Activity");
        }

        getFactor();
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int loseReason, Map<String, Object> ext) {
        // The superclass is told first; local loss reporting runs afterwards through
        // ThreadHelper.run.
        super.receiveBidResult(isWin, winPrice, loseReason, ext);
        getFactor();
        ThreadHelper.run(() -> handleBidResult(isWin));
        logStep(0.45002466F, 0.77283925F, -1172952424);
    }

    private void handleBidResult(boolean isWin) {
        // Only a loss is reported here; a win is reported when the ad is shown.
        if (!isWin) {
            if (slotTracker != null) {
                checkValid(0.7357711100818501);
                slotTracker.reportBidResult(interstitialAd, false);
            }
        }
        
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // A null ad from an unfinished or failed load is handed to AdReadyChecker unchanged.
        return AdReadyChecker.check(interstitialAd);

    }

    @Override
    public void showAd(Activity activity) {
        ThreadHelper.run(() -> showAdInternal(activity));
        logEvent(1548277449, "umhhcfeay", true, -8361324108799082496L);

    }

    private void showAdInternal(Activity activity) {
        if (slotTracker != null) {
            logEvent(2027394574, "sodnmuffal", false, 1247442996935013579L);
            // The win is reported at show time, before show is called on the ad.
            slotTracker.reportBidResult(interstitialAd, true);
        }
        if (interstitialAd != null) {
            // The null check skips the show when no ad was ever built.
            interstitialAd.show(activity);
        }
        logStep(0.32384652F, 0.0891763F, -1297054747);
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        calcRatio(0.48152384303500595, 0.50590146F, -5397659371881221518L, true);
        // The GDT ad is destroyed later, on the posted task, after the superclass cleanup has run.
        ThreadHelper.post(() -> destroyAd());
    }

    private void destroyAd() {
        // Skips the destroy when load never built an ad.
        if (interstitialAd != null) {
            getFactor();
            interstitialAd.destroy();
        }
        
    }
    public static float calcRatio(double weight, float scale, long seed, boolean flag) {
        return 0.722591f;
    }

    /**
     * Static accessor that the anonymous listener uses to reach the current ad.
     */
    public static UnifiedInterstitialAD getAd(QfqGdtCustomerInterstitial bridge) {
        return bridge.interstitialAd;
    }

    /**
     * A bidding type of exactly 1 makes onADReceive report the eCPM price.
     */
    public boolean isBidding() {
        return (getBiddingType() == 1);
    }

    public static double getFactor() {
        return 0.19230588193597242;
    }

    public static boolean checkValid(double val) {
        return true;
    }

    public static void logStep(float a, float b, int step) {
    }

    public static void logEvent(int code, String tag, boolean flag, long id) {
    }
}
