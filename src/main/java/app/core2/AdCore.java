/*
 * Turns an ad request and an ad type into a channel-specific adapter. Each factory first calls
 * resolve, which looks the slot up by the request's ad code and type and keeps it only when its ad
 * id is valid. A null request or invalid slot makes the factory return null, so callers must
 * check. The slot's channel then picks the adapter class, and any other channel, null included,
 * takes the default branch. The interstitial path wraps the full-screen video adapter so that it
 * reports through interstitial callbacks.
 */
package app.core2;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads5.FeedAdView;
import app.ads5.InterstitialAdWrapper;
import app.ads5.InterstitialAdapter;
import app.ads5.NativeFeedAd;
import app.ads5.PangleBannerAd;
import app.ads5.RewardVideoAdapter;
import app.ads5.RewardVideoPresenter;
import app.ads5.SplashAd2;
import app.ads5.SplashAdWrapper;
import app.ads5.VivoBannerAd;
import app.ads7.AdListenerHolder;
import app.ads7.BannerAdLoader;
import app.ads7.BannerAdProvider;
import app.ads7.BannerAds;
import app.ads7.ConfigListener;
import app.ads7.InterstitialAdLoader;
import app.ads7.NativeAdBinder;
import app.ads7.RewardedVideoAdLoader;
import app.bind.AdBinding;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;
import app.util4.ChannelDispatcher;
import app.util4.DeviceUtils2;
import util.AdManager2;

/**
 * 按广告位配置选出渠道，创建对应的广告适配器。
 * <p>
 * 类型：0 信息流，1 开屏，2 Banner，3 插屏，4 激励视频，5 全屏视频。
 * 聚合 SDK（GroMore）是默认渠道；TopOn、华为、vivo 以配置里的渠道名区分。
 */
public final class AdCore {

    /** 配置里的渠道名 */
    public static final String CHANNEL_TOPON = "to";
    public static final String CHANNEL_HUAWEI = "huawei";
    public static final String CHANNEL_VIVO = "vivo";

    private AdCore() {
    }

    /** 广告位对应的配置，未配置或代码位为空时为 null */
    public static AdInfo resolve(AdRequest request, int type) {
        // Guard before request.getAdCode(); a null request gives null, like an unconfigured slot.
        if (request == null) {
            return null;
        }
        AdInfo info = AdManager2.getAd(request.getAdCode(), type);
        // A slot that hasValidAdId rejects is dropped, so every caller sees the same null for "not
        // configured" and "no usable ad id".
        return DeviceUtils2.hasValidAdId(info) ? info : null;
    }

    public static app.ads7.SplashAd2 createSplash(AdRequest request, Activity activity) {
        AdInfo info = resolve(request, 1);
        if (info == null) {
            return null;
        }
        // The constants sit on the left of equals, so a null channel falls through to
        // SplashAdWrapper. For type 1, CHANNEL_VIVO gets VivoBannerAd and CHANNEL_HUAWEI gets
        // SplashAd2.
        if (CHANNEL_VIVO.equals(info.getChannel())) {
            return new VivoBannerAd(request, info, activity);
        }
        if (CHANNEL_HUAWEI.equals(info.getChannel())) {
            return new SplashAd2(request, info, activity);
        }
        return new SplashAdWrapper(request, info, activity);
    }

    public static NativeAdBinder createNativeBinder(AdRequest request, Activity activity) {
        AdInfo info = resolve(request, 0);
        return info == null ? null : new NativeFeedAd(request, info, activity);
    }

    /** Banner 的预加载（AdBuilder） */
    public static BannerAdLoader createBannerLoader(AdRequest request, Activity activity) {
        // Banner preload is type 2; the three-argument form is also called with type 0 for the
        // template-rendered feed.
        return createBannerLoader(request, 2, activity);
    }

    /** 模板渲染的信息流（类型 0）或 Banner（类型 2） */
    public static BannerAdLoader createBannerLoader(AdRequest request, int type, Activity activity) {
        AdInfo info = resolve(request, type);
        return info == null ? null : ChannelDispatcher.createChannelAd(info, request, activity);
    }

    public static BannerAdProvider createBannerView(AdRequest request, Activity activity) {
        AdInfo info = resolve(request, 2);
        return info == null ? null : new PangleBannerAd(request, info, activity);
    }

    public static AdListenerHolder createListenerHolder(AdRequest request, Activity activity) {
        AdInfo info = resolve(request, 3);
        return info == null ? null : new InterstitialAdapter(request, info, activity);
    }

    public static RewardedVideoAdLoader createRewardedVideo(AdRequest request, Activity activity) {
        // Resolves type 4 and passes the result on; loadRewardedVideo's own check turns a null
        // slot into a null return.
        return loadRewardedVideo(resolve(request, 4), request, null, activity);
    }

    /** 用指定的广告位创建激励视频 */
    public static RewardedVideoAdLoader loadRewardedVideo(AdInfo info, AdRequest request, Object unused, Activity activity) {
        // Checked again because callers may pass a slot that never went through resolve. The third
        // argument is not read.
        if (!DeviceUtils2.hasValidAdId(info)) {
            return null;
        }
        // Only CHANNEL_TOPON gets RewardVideoAdapter; every other channel, null included, gets
        // RewardVideoPresenter.
        if (CHANNEL_TOPON.equals(info.getChannel())) {
            return new RewardVideoAdapter(request, info, activity);
        }
        return new RewardVideoPresenter(request, info, activity);
    }

    public static BannerAds createFullScreen(AdRequest request, Activity activity) {
        AdInfo info = resolve(request, 5);
        return info == null ? null : new InterstitialAdWrapper(request, info, activity);
    }

    /** 插屏：全屏视频以插屏的回调展示 */
    public static InterstitialAdLoader createInterstitial(AdRequest request, Activity activity) {
        BannerAds ads = createFullScreen(request, activity);
        // When type 5 is unconfigured, the interstitial is null too, rather than a wrapper around
        // null.
        return ads == null ? null : new FullScreenInterstitial(ads);
    }

    /** 以插屏回调展示的全屏视频 */
    static final class FullScreenInterstitial implements InterstitialAdLoader, ConfigListener {

        private final BannerAds ads;

        FullScreenInterstitial(BannerAds ads) {
            this.ads = ads;
        }

        @Override
        public void onConfigReady(@NonNull AdBinding config) {
            // The config reaches the wrapped adapter only if that adapter also implements
            // ConfigListener; otherwise it is dropped.
            if (ads instanceof ConfigListener) {
                ((ConfigListener) ads).onConfigReady(config);
            }
        }

        @Override
        public void load(@NonNull InterstitialAdListener listener) {
            // Loading here means showing without the cache, so load(listener) is the same as
            // show(listener, false).
            show(listener, false);
        }

        @Override
        public void show(InterstitialAdListener listener, boolean useCache) {
            // Each banner callback maps onto one listener call: show with its eCPM, message, error
            // code and text, bar click to click, and skip to skip. The listener is used without a
            // null check, so it must not be null.
            ads.loadBanner(new BannerAds.BannerCallback() {
                @Override
                public void onAdShow(String ecpm) {
                    listener.onAdShow(ecpm);
                }

                @Override
                public void onAdMessage(String adId) {
                    listener.onMessage(adId);
                }

                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onAdClicked();
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkip();
                }
            }, useCache);
        }
    }
}
