/*
 * Loads and shows a Baidu splash ad as a mediation custom splash loader. load hands off through
 * ThreadHelper.runAsync to loadAd, which builds the request with extra key-value settings and
 * stores a new SplashAd in the shared splashAd field before starting the load. The ad's listener
 * maps Baidu callbacks to load, show, click and dismiss events. showAd, receiveBidResult and
 * onDestroy run through ThreadHelper.runOnMain and act on that field only once it is set.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import util.HttpRequestBuilder;
import util.ThreadHelper;

/**
 * 百度 开屏广告
 */
public class QfqBdCustomerSplash extends MediationCustomSplashLoader {

    /**
     * The field is volatile because it is written by the task started from load and read by tasks
     * run through ThreadHelper.runOnMain, so a reader on another thread sees the latest ad
     * written.
     */
    private volatile SplashAd splashAd;


    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        ThreadHelper.runAsync(() -> loadAd(adSlot, context, serviceConfig));
    }


    private void loadAd(AdSlot adSlot, Context context, MediationCustomServiceConfig serviceConfig) {
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                try {
                    // Pricing is the same as in the other Baidu loaders here, so an ECPM of "80"
                    // becomes 74.4; a null or non-numeric level falls back to success without a
                    // price.
                    double bid = Double.parseDouble(splashAd.getECPMLevel());
                    callLoadSuccess(bid * 0.93D);
                } catch (Exception exception) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onAdFailed(String errMsg) {
                // Baidu gives no code with this failure, so -1 is passed.
                callLoadFail(-1, errMsg);
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
            }

            @Override
            public void onLpClosed() {
            }
        };

        RequestParameters.Builder requestBuilder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(2);
        HttpRequestBuilder.applySlot(adSlot, requestBuilder);
        // The two string extras are added after applySlot and before build, so they are part of
        // the built parameters.
        requestBuilder.addExtra("timeout", "15000");
        requestBuilder.addExtra("fetchAd", "false");
        RequestParameters addRequestParameters = requestBuilder.build();
        splashAd = new SplashAd(context, serviceConfig.getADNNetworkSlotId(), addRequestParameters, splashInteractionListener);
        splashAd.load();
    }

    @Override
    public void showAd(ViewGroup container) {
        ThreadHelper.runOnMain(() -> showAdInternal(container));
    }

    private void showAdInternal(ViewGroup container) {
        if (splashAd != null && container != null) {
            // Existing children are cleared first so that the splash is the only content of the
            // container; a null ad or container makes the call a no-op.
            container.removeAllViews();
            splashAd.show(container);
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winBeforeHighestPrice, int AdnCode, Map<String, Object> auctionInfo) {
        super.receiveBidResult(win, winBeforeHighestPrice, AdnCode, auctionInfo);
        ThreadHelper.runOnMain(() -> applyBidResult(win, winBeforeHighestPrice, AdnCode));
    }

    private void applyBidResult(boolean win, double winBeforeHighestPrice, int AdnCode) {
        if (splashAd != null) {
            if (win) {
                splashAd.biddingSuccess(String.valueOf(winBeforeHighestPrice));
            } else {
                splashAd.biddingFail(String.valueOf(AdnCode));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadHelper.runOnMain(this::destroyAd);
    }

    private void destroyAd() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

}
