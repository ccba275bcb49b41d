/*
 * Declares factories that build each kind of ad from an AdRequest and an Activity, plus entry
 * points for a reward AdBuilder, for loading a video ad and for setting up video callbacks. Each
 * default method is a second name that passes its arguments unchanged to one abstract method, so
 * an implementation writes only the abstract methods and the aliases follow. Several aliases with
 * similar names reach different factories, so check the target before swapping one alias for
 * another.
 */
package app.ads7;

import android.app.Activity;

import app.sdk.ad.model.bean.AdRequest;

/**
 * 广告提供者
 */
public interface AdProvider {

    /**
     * 创建Banner广告
     */
    BannerAds createBannerAd(AdRequest request, Activity activity);

    /**
     * 创建自渲染广告
     */
    NativeAdBinder createCustomAd(AdRequest request, Activity activity);

    /**
     * 创建开屏广告
     */
    BannerAdLoader createSplashAd(AdRequest request, Activity activity);

    /**
     * 创建全屏视频广告
     */
    BannerAdProvider createVideoAd(AdRequest request, Activity activity);

    /**
     * Takes no AdRequest; the returned AdBuilder is then set up per ad id through its with
     * methods.
     */
    AdBuilder getRewardLoader(Activity activity);

    InterstitialAdLoader createInterstitialAd(AdRequest request, Activity activity);

    /**
     * One of two sources of a BannerAdLoader, the other being createSplashAd, and the aliases
     * below are split between them.
     */
    BannerAdLoader createNativeAd(AdRequest request, Activity activity);

    SplashAd2 createBrandAd(AdRequest request, Activity activity);

    /**
     * createAppOpenAd and createRewardAd return the same type, so the compiler cannot tell which
     * one an alias ought to call.
     */
    RewardedVideoAdLoader createAppOpenAd(AdRequest request, Activity activity);

    RewardedVideoAdLoader createRewardAd(AdRequest request, Activity activity);

    BannerAds createDrawAd(AdRequest request, Activity activity);

    /**
     * createFullScreenAd and createExpressAd both return an AdListenerHolder for show, click,
     * dismiss and error events.
     */
    AdListenerHolder createFullScreenAd(AdRequest request, Activity activity);

    AdListenerHolder createExpressAd(AdRequest request, Activity activity);

    /**
     * Returns nothing; the outcome of the load arrives only through the VideoAdCallback.
     */
    void loadVideoAd(Activity activity, String adId, VideoAdCallback callback);

    /**
     * Returns the VideoCallbacks used to register video listeners, and its two String parameters
     * are filled by position from getVideoCallbacks and createVideo.
     */
    VideoCallbacks initAdSdk(Activity activity, String packageName, String versionCode);

    /**
     * Of the two methods that produce a SplashAd2, only this one takes an ad id; createBrandAd
     * does not.
     */
    SplashAd2 openInterstitial(AdRequest request, String adId, Activity activity);

    // The app's callers name these ads by what they show; each name is one of the methods above.

    default BannerAdLoader createBannerLoader(AdRequest request, Activity activity) {
        // Like bannerLoader, this uses createSplashAd, while newBannerLoader and
        // createBannerLoaderLazy use createNativeAd.
        return createSplashAd(request, activity);
    }

    default BannerAdLoader bannerLoader(AdRequest request, Activity activity) {
        return createSplashAd(request, activity);
    }

    default BannerAdLoader newBannerLoader(AdRequest request, Activity activity) {
        // Uses createNativeAd, not createSplashAd.
        return createNativeAd(request, activity);
    }

    default BannerAdLoader createBannerLoaderLazy(AdRequest request, Activity activity) {
        return createNativeAd(request, activity);
    }

    default BannerAds bannerAds(AdRequest request, Activity activity) {
        // bannerAds, createBannerAds, createBanner and getBanner use createBannerAd, but the three
        // BannerAds aliases after them use createDrawAd.
        return createBannerAd(request, activity);
    }

    default BannerAds createBannerAds(AdRequest request, Activity activity) {
        return createBannerAd(request, activity);
    }

    default BannerAds createBanner(AdRequest request, Activity activity) {
        return createBannerAd(request, activity);
    }

    default BannerAds getBanner(AdRequest request, Activity activity) {
        return createBannerAd(request, activity);
    }

    default BannerAds newBannerAds(AdRequest request, Activity activity) {
        // Uses createDrawAd, as do createBannerShowing and getBannerWithSize.
        return createDrawAd(request, activity);
    }

    default BannerAds createBannerShowing(AdRequest request, Activity activity) {
        return createDrawAd(request, activity);
    }

    default BannerAds getBannerWithSize(AdRequest request, Activity activity) {
        return createDrawAd(request, activity);
    }

    default BannerAdProvider bannerProvider(AdRequest request, Activity activity) {
        // All three BannerAdProvider aliases return the result of createVideoAd.
        return createVideoAd(request, activity);
    }

    default BannerAdProvider createBannerView(AdRequest request, Activity activity) {
        return createVideoAd(request, activity);
    }

    default BannerAdProvider createBannerAdProvider(AdRequest request, Activity activity) {
        return createVideoAd(request, activity);
    }

    default NativeAdBinder nativeBinder(AdRequest request, Activity activity) {
        // The only alias for createCustomAd.
        return createCustomAd(request, activity);
    }

    default SplashAd2 createSplash(AdRequest request, String adId, Activity activity) {
        // The only alias that passes an ad id, which it hands to openInterstitial;
        // createSplashSimple uses createBrandAd and takes no id.
        return openInterstitial(request, adId, activity);
    }

    default SplashAd2 createSplashSimple(AdRequest request, Activity activity) {
        return createBrandAd(request, activity);
    }

    default InterstitialAdLoader interstitialAdLoader(AdRequest request, Activity activity) {
        return createInterstitialAd(request, activity);
    }

    default InterstitialAdLoader createInterstitial(AdRequest request, Activity activity) {
        return createInterstitialAd(request, activity);
    }

    default RewardedVideoAdLoader rewardedVideoLoader(AdRequest request, Activity activity) {
        // These six aliases use createRewardAd; newRewardedVideoLoader, createRewardLoader and
        // getFullScreenVideo use createAppOpenAd instead.
        return createRewardAd(request, activity);
    }

    default RewardedVideoAdLoader createRewardedAd(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    default RewardedVideoAdLoader createRewardedLoader(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    default RewardedVideoAdLoader obtainRewardedLoader(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    default RewardedVideoAdLoader createRewardLoaderLazy(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    default RewardedVideoAdLoader getRewardedVideo(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    default RewardedVideoAdLoader newRewardedVideoLoader(AdRequest request, Activity activity) {
        // Uses createAppOpenAd, as do the two aliases after it.
        return createAppOpenAd(request, activity);
    }

    default RewardedVideoAdLoader createRewardLoader(AdRequest request, Activity activity) {
        return createAppOpenAd(request, activity);
    }

    default RewardedVideoAdLoader getFullScreenVideo(AdRequest request, Activity activity) {
        return createAppOpenAd(request, activity);
    }

    default AdListenerHolder interactionHolder(AdRequest request, Activity activity) {
        // interactionHolder and getInteractionAd use createExpressAd, while newInteractionHolder
        // and getInteractionAdAlt use createFullScreenAd.
        return createExpressAd(request, activity);
    }

    default AdListenerHolder getInteractionAd(AdRequest request, Activity activity) {
        return createExpressAd(request, activity);
    }

    default AdListenerHolder newInteractionHolder(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    default AdListenerHolder getInteractionAdAlt(AdRequest request, Activity activity) {
        return createFullScreenAd(request, activity);
    }

    default AdBuilder getAdBuilder(Activity activity) {
        // getAdBuilder and createBuilder both return getRewardLoader for the Activity.
        return getRewardLoader(activity);
    }

    default AdBuilder createBuilder(Activity activity) {
        return getRewardLoader(activity);
    }

    default VideoCallbacks getVideoCallbacks(Activity activity, String videoCode, String bannerCode) {
        // videoCode goes into the packageName slot of initAdSdk and bannerCode into its
        // versionCode slot, so getVideoCallbacks(a, "v1", "b1") calls initAdSdk(a, "v1", "b1").
        return initAdSdk(activity, videoCode, bannerCode);
    }

    default VideoCallbacks createVideo(Activity activity, String videoCode, String bannerCode) {
        return initAdSdk(activity, videoCode, bannerCode);
    }
}
