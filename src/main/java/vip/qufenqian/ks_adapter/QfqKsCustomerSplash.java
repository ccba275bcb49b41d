/*
 * Loads one Kuaishou splash ad for a mediation custom-splash slot and later renders it into the
 * container that the mediation layer passes to showAd. load creates the KsBiddingHelper and hands
 * loadAd to AsyncRunner.execute, and a loaded ad is kept in splashAd and reported with its eCPM as
 * the price. showAd and receiveBidResult both defer to AsyncRunner.postToMain. There,
 * renderSplashAd forwards the SDK's show, click, skip and end events to the matching mediation
 * callbacks, and reportBidResult gives the ad to the helper after a lost bid.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

import ks.adapter.AsyncRunner;
import ks.adapter.KsBiddingHelper;
import ks.adapter.SafeParser;

public class QfqKsCustomerSplash extends MediationCustomSplashLoader {

    /**
     * Set only by a successful load. It stays null otherwise, and renderSplashAd then draws
     * nothing.
     */
    private KsSplashScreenAd splashAd;

    private KsBiddingHelper adHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        adHelper = new KsBiddingHelper(adSlot);
        AsyncRunner.execute(() -> loadAd(mediationCustomServiceConfig));
    }

    @Override
    public void receiveBidResult(boolean winFlag, double winAdp, int lossReason, Map<String, Object> adm) {
        // Base-class handling runs before the helper hand-off, which is queued rather than run
        // inline.
        super.receiveBidResult(winFlag, winAdp, lossReason, adm);
        AsyncRunner.postToMain(() -> reportBidResult(winFlag));
    }

    @Override
    public void showAd(ViewGroup container) {
        AsyncRunner.postToMain(() -> renderSplashAd(container));
    }

    private void loadAd(MediationCustomServiceConfig config) {
        //广告ID
        long posId = SafeParser.parseLongOrZero(config.getADNNetworkSlotId());

        // These are the same slot-id and SDK checks as in the native loader, with codes 101 and
        // 102.
        if (posId == 0) {
            callLoadFail(101, "非法广告ID");
            return;
        }

        KsLoadManager manager = KsAdSDK.getLoadManager();
        if (manager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        manager.loadSplashScreenAd(new KsScene.Builder(posId).build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onError(int code, String message) {
                Log.e("Adapter_ks", "ks load failed[" + code + "]:" + message);
                callLoadFail(code, message);
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                if (ksSplashScreenAd == null) {
                    Log.e("Adapter_ks", "ks load failed:广告数据为空");
                    callLoadFail(103, "广告数据为空");
                    return;
                }
                splashAd = ksSplashScreenAd;
                //获取广告内容出价
                int biddingPrice = splashAd.getECPM();
                // Unlike the native loader, the price is always reported here, not only when
                // bidding is enabled. A negative eCPM such as -5 is sent as 0.
                if (biddingPrice < 0) {
                    biddingPrice = 0;
                }
                callLoadSuccess(biddingPrice);
            }
        });
    }

    private void renderSplashAd(ViewGroup container) {
        // sendBiddingResult receives splashAd before the null check below, so it runs even when
        // nothing was loaded.
        if (null != adHelper) {
            adHelper.sendBiddingResult(splashAd);
        }
        if (splashAd == null) {
            return;
        }
        // Clearing the container first leaves the splash view as its only child, and making it
        // visible covers a container passed in hidden.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        //从响应数据中获取到视频view，并将视频view添加到传入的container中
        View view = splashAd.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onAdShowStart() {
                callSplashAdShow();
            }

            @Override
            public void onAdShowEnd() {
                callSplashAdDismiss();
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            // A show error is reported through callLoadFail, the same callback used for a load
            // failure.
            @Override
            public void onAdShowError(int code, String extra) {
                callLoadFail(code, extra);
            }

            @Override
            public void onSkippedAd() {
                callSplashAdSkip();
            }
        });
        // Match-parent params make the splash view fill the whole container.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(view);
    }

    private void reportBidResult(boolean winFlag) {
        // On a lost bid, hand the loaded ad to the bidding helper
        if (!winFlag) {
            // splashAd is passed without a null check here, so it may be null if no ad was loaded.
            if (adHelper != null) {
                adHelper.putAd(splashAd);
            }
        }
    }
}
