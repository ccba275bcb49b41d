/*
 * Bridges one Baidu express interstitial ad into the mediation framework as a full-screen video
 * loader. load hands the request to ThreadHelper.runAsync, where loadAd builds the request
 * parameters, stores a new ad in the interstitialAd field and starts loading. The anonymous
 * listener then turns Baidu callbacks into load success or failure, show, click and close events.
 * showAd, receiveBidResult and onDestroy all go through ThreadHelper.runOnMain and act on that
 * same field, doing nothing while it is still null, so they only take effect once loadAd has run.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import util.HttpRequestBuilder;
import util.ThreadHelper;

/**
 * 百度全屏视频广告加载器。
 */
public class QfqBdCustomerFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Created by loadAd and read by the listener and by the show, bid-result and destroy code; it
     * stays null until the first load runs, and each later load replaces it.
     */
    private ExpressInterstitialAd interstitialAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        ThreadHelper.runAsync(() -> loadAd(adSlot, config, context));
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig config, Context context) {
        ExpressInterstitialListener adListener = new ExpressInterstitialListener() {

            @Override
            public void onADLoaded() {
                // The reported price is the Baidu ECPM level scaled by 0.93, so a level of "200"
                // becomes 186.0; if the level is null or not a number, the exception is caught and
                // success is reported without a price.
                try {
                    double bid = Double.parseDouble(interstitialAd.getECPMLevel());
                    callLoadSuccess(bid * 0.93D);
                } catch (Exception exception) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onNoAd(int errCode, String errMsg) {
                callLoadFail(errCode, errMsg);
            }

            @Override
            public void onAdFailed(int errCode, String errMsg) {
                callLoadFail(errCode, errMsg);
            }

            @Override
            public void onADExposed() {
                callFullVideoAdShow();
            }

            // The cache, landing-page, exposure-failure and video-download callbacks are left
            // empty, so none of them reaches the mediation layer.
            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdClick() {
                callFullVideoAdClick();
            }

            @Override
            public void onAdClose() {
                callFullVideoAdClosed();
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        };

        RequestParameters.Builder requestBuilder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(2);
        HttpRequestBuilder.applySlot(adSlot, requestBuilder);
        RequestParameters parameters = requestBuilder.build();
        String slotId = config.getADNNetworkSlotId();
        interstitialAd = new ExpressInterstitialAd(context, slotId);
        interstitialAd.setLoadListener(adListener);
        interstitialAd.setRequestParameters(parameters);
        interstitialAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        ThreadHelper.runOnMain(() -> showAdInternal(activity));
    }

    private void showAdInternal(Activity activity) {
        // Calling showAd before loadAd has created the ad does nothing.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winBeforeHighestPrice, int AdnCode, Map<String, Object> auctionInfo) {
        // The base class is told first, then the Baidu ad gets the result: a win passes the price
        // as text, so 150.0 becomes "150.0", and a loss passes the ADN code instead.
        super.receiveBidResult(win, winBeforeHighestPrice, AdnCode, auctionInfo);
        ThreadHelper.runOnMain(() -> applyBidResult(win, winBeforeHighestPrice, AdnCode));
    }

    private void applyBidResult(boolean win, double winBeforeHighestPrice, int AdnCode) {
        if (interstitialAd != null) {
            if (win) {
                interstitialAd.biddingSuccess(String.valueOf(winBeforeHighestPrice));
            } else {
                interstitialAd.biddingFail(String.valueOf(AdnCode));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadHelper.runOnMain(this::destroyAd);
    }

    private void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

}
