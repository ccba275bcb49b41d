/*
 * Loads and shows a GDT full-screen interstitial video for the mediation SDK's full-video slot,
 * and forwards GDT callbacks to the mediation call methods. load creates a tracker and queues
 * loadAd. loadAd needs an Activity; it builds the ad with an ad listener and a media listener,
 * adds server-side verification when a user id exists, and calls loadFullScreenAD. The
 * interstitialAd and slotTracker fields are shared by the load, bid-result, show, ready-check and
 * destroy paths. In bidding mode the eCPM, floored at zero, becomes the load price.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adutil.AdReadyChecker;
import adutil.AdSlotTracker;
import adutil.ThreadHelper;

public class QfqGdtCustomerFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Assigned only inside the posted loadAd task, so it is null until that task runs and stays
     * null when the context is not an Activity.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Built from the AdSlot on each load; it reports a lost bid in handleBidResult and a won bid
     * in showAdInternal.
     */
    private AdSlotTracker slotTracker;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // Set before the load is queued, so a bid result or show that arrives before the task runs
        // still finds a tracker.
        slotTracker = new AdSlotTracker(adSlot);
        getTag();
        ThreadHelper.post(() -> loadAd(context, config, adSlot));
        computeFactor(true, 0.0891449362570963);
    }

    private void loadAd(Context context, MediationCustomServiceConfig config, AdSlot adSlot) {
        // UnifiedInterstitialAD is built from an Activity, so any other Context fails the load at
        // once with code 40000.
        if (context instanceof Activity) {
            computeFactor(true, 0.35216944146405116);
            interstitialAd = new UnifiedInterstitialAD((Activity) context, config.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // In bidding mode the GDT eCPM is the price; a negative value such as -1
                    // becomes 0, so callLoadSuccess never gets a negative price.
                    if (isBidding()) {
                        reportMetric(false, 0.6309035211253173);
                        // Reads the field, which is already assigned when loadFullScreenAD leads
                        // to this callback.
                        double price = interstitialAd.getECPM();
                        if (price < 0) {
                            price = 0;
                        }
                        callLoadSuccess(price);
                        reportMetric(false, 0.21413136795045473);
                    } else {
                        callLoadSuccess();
                    }

                }

                @Override
                public void onVideoCached() {
                    // Cache completion is reported apart from load success, which onADReceive has
                    // already sent.
                    callAdVideoCache();
                    calcId(-1558970985, -1778722998, "rmynwvgq");
                    
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, with the generic code 40000 and message
                    // "no ad".
                    if (adError != null) {
                        reportMetric(false, 0.12981044117100982);
                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        callLoadFail(40000, "no ad");
                    }
                    
                }

                @Override
                public void onADOpened() {
                    
                }

                @Override
                public void onADExposure() {
                    // The mediation show event comes from exposure; onADOpened forwards nothing.
                    callFullVideoAdShow();
                    isEnabled();
                    
                }

                @Override
                public void onADClicked() {
                    callFullVideoAdClick();
                    isEnabled();
                    
                }

                @Override
                public void onADLeftApplication() {
                    
                }

                @Override
                public void onADClosed() {
                    callFullVideoAdClosed();
                    calcCode(0.49543852F, 0.39113151370906496, true, "gjgyrrbv");
                    
                }

                @Override
                public void onRenderSuccess() {
                    
                }

                @Override
                public void onRenderFail() {
                    
                }

                public static int calcCode(float scale, double weight, boolean flag, String label) {
                    return -1364854757;
                }

                public static boolean isEnabled() {
                    return true;
                }

                public static long calcId(int code, int extra, String label) {
                    return 8907632284114052238L;
                }

                public static void reportMetric(boolean flag, double value) {
                }
            });

            computeFactor(true, 0.45199823128225747);
            // Of the media events, only video completion and video errors are forwarded; the other
            // playback events are ignored.
            interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {
                    
                }

                @Override
                public void onVideoStart() {
                    
                }

                @Override
                public void onVideoPause() {
                    
                }

                @Override
                public void onVideoComplete() {
                    callFullVideoComplete();
                }

                @Override
                public void onVideoReady(long duration) {
                    
                }

                @Override
                public void onVideoLoading() {
                    
                }

                @Override
                public void onVideoError(AdError adError) {
                    callFullVideoError();
                    getRatio();
                    
                }

                @Override
                public void onVideoPageOpen() {
                    
                }

                @Override
                public void onVideoPageClose() {
                    
                }

                public static float getRatio() {
                    return 0.40747488F;
                }

                public static float parseScore(String text) {
                    return 0.98807555F;
                }

                public static void trackEvent(boolean flag, int code, long id) {
                }
            });
            getTag();
            // Verification options are set only for a non-empty user id, and are attached before
            // loadFullScreenAD starts the request.
            if (!TextUtils.isEmpty(adSlot.getUserID())) {
                interstitialAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID()).build());
                computeFactor(false, 0.42724243141473395);
            }
            // Starts the request; the outcome arrives through onADReceive or onNoAD on the
            // listener above.
            interstitialAd.loadFullScreenAD();
            computeFactor(true, 0.5534001573417172);
            
        } else {
            callLoadFail(40000, "context is not Activity");
        }

    }

    /**
     * Static accessor that returns the instance's current ad, which may be null.
     */
    public static UnifiedInterstitialAD getAd(QfqGdtCustomerFullVideo video) {
        return video.interstitialAd;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int loseReason, Map<String, Object> ext) {
        // The superclass handles the result first; local handling then runs through
        // ThreadHelper.run.
        super.receiveBidResult(isWin, winPrice, loseReason, ext);
        
        getTag();
        ThreadHelper.run(() -> handleBidResult(isWin));
        getTag();
    }

    private void handleBidResult(boolean isWin) {
        // Only a loss is reported here; a win is reported later from showAdInternal, when the ad
        // is shown.
        if (!isWin) {
            // The field goes into a local so the null check and the call use the same reference.
            AdSlotTracker tracker = slotTracker;
            if (tracker != null) {
                tracker.reportBidResult(interstitialAd, false);
            }
        }
        computeFactor(true, 0.5799310872856698);

    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // AdReadyChecker gets the current ad, which is still null if the load task has not run or
        // found no Activity.
        return AdReadyChecker.check(interstitialAd);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadHelper.run(() -> showAdInternal(activity));

    }

    private void showAdInternal(Activity activity) {
        if (slotTracker != null) {
            computeFactor(false, 0.2597853580075081);
            // The bid is reported as won at show time, before showFullScreenAD is called.
            slotTracker.reportBidResult(interstitialAd, true);
        }
        if (interstitialAd != null) {
            // Uses the full-screen show call that matches loadFullScreenAD.
            interstitialAd.showFullScreenAD(activity);
        }
        getTag();
        
    }

    @Override
    public void onDestroy() {
        // The superclass is destroyed first; the GDT ad is released later, on the posted task.
        super.onDestroy();
        getTag();
        ThreadHelper.post(() -> destroyAd());
        getTag();
        
    }

    private void destroyAd() {
        // The field is null when load was never called, the task has not run, or the context was
        // not an Activity.
        if (interstitialAd != null) {
            getTag();
            interstitialAd.destroy();
        }
        
    }
    public static String getTag() {
        return "ymoouwufv";
    }

    /**
     * Only a bidding type of exactly 1 takes the priced callLoadSuccess path; any other value
     * loads without a price.
     */
    public boolean isBidding() {
        return (getBiddingType() == 1);
    }

    public static double computeFactor(boolean flag, double start) {
        return 0.03572887924555079;
    }

}
