/*
 * Decorates a TTAdNative so that each ad load is reported before it reaches the SDK, and so that
 * most results pass through a listener wrapper. Each load method calls LoadReporter.reportLoad
 * with the slot's code id and a fixed number. It then forwards to the delegate, usually wrapping
 * the caller's listener in a wrapper that carries the same code id and number. The numbers by
 * method are feed 1, stream 2, draw feed 3, native 4, banner 5, interaction 6, splash 7, reward
 * video 8, full-screen video 9, native express 10, express draw feed 11, banner express 12 and
 * interaction express 13.
 */
package ad.sdk.wrapper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import adreport.LoadReporter;

import adlisteners.BannerAdListenerWrapper;
import adlisteners.DrawFeedAdListenerWrapper;
import adlisteners.ExpressAdListenerWrapper;
import adlisteners.FeedAdListenerWrapper;
import adlisteners.FullScreenVideoAdListenerWrapper;
import adlisteners.InteractionAdListenerWrapper;
import adlisteners.NativeAdListenerWrapper;
import adlisteners.RewardVideoAdListenerWrapper;
import adlisteners.SplashAdListenerWrapper;

public class AdNativeWrapper implements TTAdNative {
    /**
     * SDK native that performs the actual loading.
     */
    private final TTAdNative delegate;

    public AdNativeWrapper(TTAdNative delegate) {
        this.delegate = delegate;
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener nativeExpressAdListener) {
        // Reporting happens before the request is issued, so an attempt is counted even if the
        // load later fails. getCodeId is called on adSlot directly, so a null slot fails here
        // before reaching the SDK.
        LoadReporter.reportLoad(adSlot.getCodeId(), 12);
        // The three express loads (12 here, 11 and 10 below, plus 13) share
        // ExpressAdListenerWrapper and differ only in the number passed.
        delegate.loadBannerExpressAd(adSlot, new ExpressAdListenerWrapper(nativeExpressAdListener, adSlot.getCodeId(), 12));
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener drawFeedAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 3);
        delegate.loadDrawFeedAd(adSlot, new DrawFeedAdListenerWrapper(drawFeedAdListener, adSlot.getCodeId(), 3));
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener nativeExpressAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 11);
        delegate.loadExpressDrawFeedAd(adSlot, new ExpressAdListenerWrapper(nativeExpressAdListener, adSlot.getCodeId(), 11));
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener feedAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 1);
        // loadFeedAd and loadStream use the same FeedAdListenerWrapper; only the number tells them
        // apart, 1 here versus 2 in loadStream.
        delegate.loadFeedAd(adSlot, new FeedAdListenerWrapper(feedAdListener, adSlot.getCodeId(), 1));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener fullScreenVideoAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 9);
        delegate.loadFullScreenVideoAd(adSlot, new FullScreenVideoAdListenerWrapper(fullScreenVideoAdListener, adSlot.getCodeId(), 9));
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener nativeExpressAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 13);
        delegate.loadInteractionExpressAd(adSlot, new ExpressAdListenerWrapper(nativeExpressAdListener, adSlot.getCodeId(), 13));
    }

    @Override
    public void loadNativeAd(AdSlot adSlot, NativeAdListener nativeAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 4);
        delegate.loadNativeAd(adSlot, new NativeAdListenerWrapper(nativeAdListener, adSlot.getCodeId(), 4));
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener nativeExpressAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 10);
        delegate.loadNativeExpressAd(adSlot, new ExpressAdListenerWrapper(nativeExpressAdListener, adSlot.getCodeId(), 10));
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener rewardVideoAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 8);
        delegate.loadRewardVideoAd(adSlot, new RewardVideoAdListenerWrapper(rewardVideoAdListener, adSlot.getCodeId(), 8));
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener splashAdListener, int i) {
        // This overload reports number 7 like the other splash loads, but it passes the caller's
        // CSJSplashAdListener unwrapped. Its callbacks therefore reach the caller without passing
        // through SplashAdListenerWrapper.
        LoadReporter.reportLoad(adSlot.getCodeId(), 7);
        delegate.loadSplashAd(adSlot, splashAdListener, i);
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener splashAdListener, int i) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 7);
        // Wraps the listener with number 7 and forwards i unchanged. The two-argument overload at
        // the end does the same without i.
        delegate.loadSplashAd(adSlot, new SplashAdListenerWrapper(splashAdListener, adSlot.getCodeId(), 7), i);
    }

    @Override
    public void loadStream(AdSlot adSlot, FeedAdListener feedAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 2);
        delegate.loadStream(adSlot, new FeedAdListenerWrapper(feedAdListener, adSlot.getCodeId(), 2));
    }

    @Override
    public void loadInteractionAd(AdSlot adSlot, TTAdNative.InteractionAdListener interactionAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 6);
        delegate.loadInteractionAd(adSlot, new InteractionAdListenerWrapper(interactionAdListener, adSlot.getCodeId(), 6));
    }

    @Override
    public void loadBannerAd(AdSlot adSlot, TTAdNative.BannerAdListener bannerAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 5);
        delegate.loadBannerAd(adSlot, new BannerAdListenerWrapper(bannerAdListener, adSlot.getCodeId(), 5));
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener splashAdListener) {
        LoadReporter.reportLoad(adSlot.getCodeId(), 7);
        delegate.loadSplashAd(adSlot, new SplashAdListenerWrapper(splashAdListener, adSlot.getCodeId(), 7));
    }
}
