/*
 * Adapts a splash ad from the ad network SDK to the mediation SDK's custom splash loader: it
 * fetches the ad first and shows it later in a container the caller supplies. load creates the
 * tracker and hands loadSplashAd to ThreadHelper.runAsync. loadSplashAd builds the SplashAD with a
 * listener that forwards events to the base class call* methods, then fetches without showing.
 * Before reporting success, onADLoaded checks how long the ad has left before it expires.
 * receiveBidResult and showAd then use the same splashAd and tracker fields, and onDestroy clears
 * splashAd.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adutil.AdReadyChecker;
import adutil.AdSlotTracker;
import adutil.ThreadHelper;

/**
 * 自定义预加载开屏
 */
public class QfqGdtCustomerSplash extends MediationCustomSplashLoader {
    /**
     * Assigned only in loadSplashAd and cleared in onDestroy, which is why the show path checks it
     * for null.
     */
    private SplashAD splashAd;
    private AdSlotTracker tracker;

    /**
     * 是否实现了竞价
     */
    public boolean isBidding() {

        // Bidding type 1 makes onADLoaded report success with the eCPM as the price. Any other
        // value reports success without a price.
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdReadyChecker.isReady(splashAd);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        tracker = new AdSlotTracker(adSlot);
        // The tracker is created before the ad is built, so bid results and show calls can find it
        // even before loading finishes.
        ThreadHelper.runAsync(() -> loadSplashAd(context, serviceConfig, adSlot));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        splashAd = null;
    }

    @Override
    public void receiveBidResult(boolean tag, double price, int p1,
                                 Map<String, Object> p2) {
        super.receiveBidResult(tag, price, p1, p2);
        ThreadHelper.runSafely(() -> reportBidResult(tag));
    }

    @Override
    public void showAd(ViewGroup container) {
        ThreadHelper.runSafely(() -> showSplashAd(container));
    }

    private void loadSplashAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot slot) {
        splashAd = new SplashAD(context,
                serviceConfig.getADNNetworkSlotId(),
                new SplashADListener() {
                    @Override
                    public void onADDismissed() {
                        callSplashAdDismiss();
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // A null error object becomes code 40000 with the message "no ad", so the
                        // failure is still reported.
                        if (adError != null) {
                            callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                        } else {
                            callLoadFail(40000, "no ad");
                        }
                    }

                    @Override
                    public void onADPresent() {

                    }

                    @Override
                    public void onADClicked() {
                        callSplashAdClicked();
                    }

                    @Override
                    public void onADTick(long l) {
                    }

                    @Override
                    public void onADExposure() {
                        callSplashAdShow();
                    }

                    @Override
                    public void onADLoaded(long expiration) {


                        long currentTimeMillis = SystemClock.elapsedRealtime();

                        // The remaining lifetime is expiration minus the
                        // SystemClock.elapsedRealtime() reading taken just above.
                        long expirationDuration = expiration - currentTimeMillis; //客户端计算物料是否过期

                        // More than one second of lifetime must remain. For example, expiration
                        // 50000 and a current reading of 49500 leave 500 ms, so the load is
                        // reported as failed with "ad has expired".
                        if (expirationDuration > 1000) {

                            if (isBidding()) {
                                // A negative eCPM is clamped to zero, so the reported bid price is
                                // never negative.
                                double price = splashAd.getECPM();
                                if (price < 0) {
                                    price = 0;
                                }
                                callLoadSuccess(price);
                            } else {
                                callLoadSuccess();
                            }

                        } else {
                            callLoadFail(40000, "ad has expired");
                        }
                    }
                }, 3000);//此超时为广告SDK内部的加载超时
        // Verification options are attached only when the slot carries a non-empty user id, and
        // before fetchAdOnly is called.
        if (!TextUtils.isEmpty(slot.getUserID())) {
            splashAd.setServerSideVerificationOptions(
                    new ServerSideVerificationOptions.Builder().setUserId(slot.getUserID())
                            .build());
        }
        // Only fetches the ad. Nothing appears until showAd passes a container to showSplashAd.
        splashAd.fetchAdOnly();


    }


    private void reportBidResult(boolean tag) {
        // Only a lost bid (tag false) is tracked here. A won bid is tracked with true when
        // showSplashAd runs.
        if (!tag && tracker != null) {
            tracker.track(splashAd, false);
        }
    }


    private void showSplashAd(ViewGroup container) {
        // Tracking runs even when splashAd is null, for example after onDestroy. The show itself
        // needs both the ad and a container.
        if (tracker != null) {
            tracker.track(splashAd, true);
        }
        if (splashAd != null && container != null) {
            // The container is emptied first so that the splash becomes its only child.
            container.removeAllViews();
            splashAd.showAd(container);
        }
    }

}
