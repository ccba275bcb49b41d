package app.ads7;

import android.app.Activity;

import app.ad.core.data.model.AdRequest;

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
    BannerAds createVideoAd(AdRequest request, Activity activity);

    AdBuilder getRewardLoader(Activity activity);

    InterstitialAdLoader createInterstitialAd(AdRequest request, Activity activity);

    NativeAdBinder createNativeAd(AdRequest request, Activity activity);

    BannerAdProvider createBrandAd(AdRequest request, Activity activity);

    RewardedVideoAdLoader createAppOpenAd(AdRequest request, Activity activity);

    SplashAd2 createRewardAd(AdRequest request, Activity activity);

    AdListenerHolder createDrawAd(AdRequest request, Activity activity);

    InterstitialAdLoader createFullScreenAd(AdRequest request, Activity activity);

    AdListenerHolder createExpressAd(AdRequest request, Activity activity);

    void loadVideoAd(Activity activity, String adId, VideoAdCallback callback);

    VideoCallbacks initAdSdk(Activity activity, String packageName, String versionCode);

    SplashAd2 openInterstitial(AdRequest request, String adId, Activity activity);

}
