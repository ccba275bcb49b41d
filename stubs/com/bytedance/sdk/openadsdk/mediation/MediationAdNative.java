package com.bytedance.sdk.openadsdk.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the CSJ ad SDK's loader (ad service): every load goes through the mediation stand-in
 * and answers on the main thread with the winning ad.
 */
public final class MediationAdNative implements TTAdNative {

    private final Context context;

    public MediationAdNative(Context context) {
        this.context = context;
    }

    private interface Feeds {
        void deliver(List<MediationAds.FeedAd> ads);
    }

    private void loadFeeds(AdSlot slot, boolean express, Feeds feeds) {
        MediationWaterfall.load(MediationWaterfall.NATIVE, context, slot, express, (winner, bids) -> {
            List<MediationAds.FeedAd> ads = new ArrayList<>();
            if (winner.ads == null) {
                ads.add(new MediationAds.FeedAd(context, winner, null, bids, express));
            } else {
                for (MediationCustomNativeAd ad : winner.ads) {
                    ads.add(new MediationAds.FeedAd(context, winner, ad, bids, express));
                }
            }
            feeds.deliver(ads);
        });
    }

    private void loadExpress(AdSlot slot, boolean mediated, NativeExpressAdListener listener) {
        // With mediated false (banner and interstitial templates, and the older banner and
        // interstitial loads) nothing is requested: one ad with a plain label view is posted to
        // the main thread, so onError is never called on this path, whereas the real SDK fetches
        // an ad and can fail.
        if (!mediated) {
            MediationWaterfall.Bid own = new MediationWaterfall.Bid(MediationWaterfall.PANGLE, "", 0, 0);
            MediationWaterfall.MAIN.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(
                    new MediationAds.ExpressAd(context, own, null, Collections.emptyList()))));
            return;
        }
        MediationWaterfall.load(MediationWaterfall.NATIVE, context, slot, true, (winner, bids) -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            if (winner.ads == null) {
                ads.add(new MediationAds.ExpressAd(context, winner, null, bids));
            } else {
                for (MediationCustomNativeAd ad : winner.ads) {
                    ads.add(new MediationAds.ExpressAd(context, winner, ad, bids));
                }
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        loadFeeds(adSlot, adSlot.getExpressViewAcceptedWidth() > 0, ads -> listener.onFeedAdLoad(new ArrayList<TTFeedAd>(ads)));
    }

    @Override
    public void loadStream(AdSlot adSlot, FeedAdListener listener) {
        loadFeedAd(adSlot, listener);
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        loadFeeds(adSlot, false, ads -> listener.onDrawFeedAdLoad(new ArrayList<TTDrawFeedAd>(ads)));
    }

    @Override
    public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
        loadFeeds(adSlot, false, ads -> listener.onNativeAdLoad(new ArrayList<TTNativeAd>(ads)));
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, true, listener);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, true, listener);
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, false, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, false, listener);
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        MediationWaterfall.load(MediationWaterfall.REWARD, context, adSlot, false, (winner, bids) -> {
            MediationAds.RewardAd ad = new MediationAds.RewardAd(winner, bids, adSlot.getRewardAmount(), adSlot.getRewardName());
            listener.onRewardVideoAdLoad(ad);
            // Both cached callbacks come in the same turn as the load callback, whereas the real
            // SDK sends them once the video file is downloaded.
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        MediationWaterfall.load(MediationWaterfall.FULL_VIDEO, context, adSlot, false, (winner, bids) -> {
            MediationAds.FullScreenAd ad = new MediationAds.FullScreenAd(winner, bids);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * The timeout argument is ignored here, also by the overload below; the real SDK fails the
     * load when the timeout runs out. Render success follows load success at once, with no
     * rendering in between.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        MediationWaterfall.load(MediationWaterfall.SPLASH, context, adSlot, false, (winner, bids) -> {
            MediationAds.SplashAd ad = new MediationAds.SplashAd(context, winner, bids);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        loadSplashAd(adSlot, listener, 3500);
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        MediationWaterfall.load(MediationWaterfall.SPLASH, context, adSlot, false,
                (winner, bids) -> listener.onSplashAdLoad(new MediationAds.SplashAd(context, winner, bids)));
    }

    @Override
    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        loadExpress(adSlot, false, new NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                listener.onBannerAdLoad((MediationAds.ExpressAd) ads.get(0));
            }
        });
    }

    @Override
    public void loadInteractionAd(AdSlot adSlot, InteractionAdListener listener) {
        loadExpress(adSlot, false, new NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                listener.onInteractionAdLoad((MediationAds.ExpressAd) ads.get(0));
            }
        });
    }
}
