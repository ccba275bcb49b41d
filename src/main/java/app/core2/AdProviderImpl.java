/*
 * Static entry points that map each ad form to an AdCore factory, or that build preload and
 * bidding loaders directly. The form created follows the return type and the factory called, not
 * the method name: createSplashAd, for one, returns a type 0 feed loader. Methods backed by AdCore
 * return null when no valid slot is found.
 */
package app.core2;

import android.app.Activity;

import app.ads5.AdLoader;
import app.ads5.BiddingAdLoader;
import app.ads7.AdBuilder;
import app.ads7.AdListenerHolder;
import app.ads7.BannerAdLoader;
import app.ads7.BannerAdProvider;
import app.ads7.BannerAds;
import app.ads7.InterstitialAdLoader;
import app.ads7.NativeAdBinder;
import app.ads7.RewardedVideoAdLoader;
import app.ads7.SplashAd2;
import app.ads7.VideoCallbacks;
import app.sdk.ad.model.bean.AdRequest;

/**
 * 广告提供者的实现：按返回的广告形式交给 {@link AdCore} 创建适配器，未配置的广告位返回 null
 */
public final class AdProviderImpl {

    private AdProviderImpl() {
    }

    /** 信息流（模板渲染） */
    public static BannerAdLoader createSplashAd(AdRequest request, Activity activity) {
        // Both feed methods resolve type 0 and return the template-rendered feed loader.
        return AdCore.createBannerLoader(request, 0, activity);
    }

    public static BannerAdLoader createNativeAd(AdRequest request, Activity activity) {
        return AdCore.createBannerLoader(request, 0, activity);
    }

    /** 预加载与状态查询 */
    public static AdBuilder getRewardLoader(Activity activity) {
        // Returns app.ads5.AdLoader, not this package's core2 AdLoader. It is built from the
        // activity alone, with no slot lookup, so it is never null.
        return new AdLoader(activity);
    }

    /** 全屏视频 */
    public static BannerAds createBannerAd(AdRequest request, Activity activity) {
        return AdCore.createFullScreen(request, activity);
    }

    public static BannerAds createDrawAd(AdRequest request, Activity activity) {
        return AdCore.createFullScreen(request, activity);
    }

    /** 开屏 */
    public static SplashAd2 openInterstitial(AdRequest request, String flag, Activity activity) {
        // The flag argument is not read; both splash methods return the type 1 adapter from
        // AdCore.createSplash.
        return AdCore.createSplash(request, activity);
    }

    public static SplashAd2 createBrandAd(AdRequest request, Activity activity) {
        return AdCore.createSplash(request, activity);
    }

    /** 插屏（全屏视频） */
    public static InterstitialAdLoader createInterstitialAd(AdRequest request, Activity activity) {
        // A type 5 full-screen video, wrapped so it reports through interstitial callbacks.
        return AdCore.createInterstitial(request, activity);
    }

    /** 激励视频 */
    public static RewardedVideoAdLoader createRewardAd(AdRequest request, Activity activity) {
        return AdCore.createRewardedVideo(request, activity);
    }

    public static RewardedVideoAdLoader createAppOpenAd(AdRequest request, Activity activity) {
        return AdCore.createRewardedVideo(request, activity);
    }

    /** 插屏 */
    public static AdListenerHolder createFullScreenAd(AdRequest request, Activity activity) {
        // Both return the type 3 interstitial adapter.
        return AdCore.createListenerHolder(request, activity);
    }

    public static AdListenerHolder createExpressAd(AdRequest request, Activity activity) {
        return AdCore.createListenerHolder(request, activity);
    }

    /** Banner */
    public static BannerAdProvider createVideoAd(AdRequest request, Activity activity) {
        return AdCore.createBannerView(request, activity);
    }

    /** 信息流（自渲染） */
    public static NativeAdBinder createCustomAd(AdRequest request, Activity activity) {
        return AdCore.createNativeBinder(request, activity);
    }

    /** 激励视频与全屏视频竞价 */
    public static VideoCallbacks initAdSdk(Activity activity, String videoCode, String bannerCode) {
        // Builds the bidding loader straight from the two codes, with no slot lookup, so nothing
        // here returns null.
        return new BiddingAdLoader(activity, videoCode, bannerCode);
    }
}
