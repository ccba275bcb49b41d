/*
 * Adapts the app's AdProvider contract to AdProviderImpl, passing almost every creation and
 * initialisation call straight to the matching static method there with the same arguments. Two
 * methods, openInterstitial and createAppOpenAd, first set param 1 on the caller's request.
 * loadVideoAd instead builds its own rewarded-video request. It normalises the ad code and user
 * id, asks the globally registered provider for a rewarded ad and shows it at once. The SDK's
 * listener events are then reduced to the three show, error and close signals of VideoAdCallback.
 */
package app.ads5;

import android.app.Activity;

import app.sdk.ad.model.bean.AdRequest;

import app.ads7.AdBuilder;
import app.ads7.AdListenerHolder;
import app.ads7.AdProvider;
import app.ads7.AdSdk;
import app.ads7.BannerAdLoader;
import app.ads7.BannerAdProvider;
import app.ads7.BannerAds;
import app.ads7.InterstitialAdLoader;
import app.ads7.NativeAdBinder;
import app.ads7.RewardedVideoAdLoader;
import app.ads7.SplashAd2;
import app.ads7.VideoAdCallback;
import app.ads7.VideoCallbacks;

import app.core2.AdProviderImpl;

import manager.AdManager2;

import strings.StringDecoder;

import app.util4.DeviceUtils2;

public class AdProviderFactory implements AdProvider {


    @Override
    public BannerAdLoader createSplashAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createSplashAd(params, activity);
    }

    @Override
    public AdBuilder getRewardLoader(Activity activity) {

        return AdProviderImpl.getRewardLoader(activity);
    }

    @Override
    public BannerAds createBannerAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createBannerAd(params, activity);
    }

    @Override
    public SplashAd2 openInterstitial(AdRequest params, String flag, Activity activity) {
        // The caller's own AdRequest is mutated here, so the same object still carries param 1
        // after this call returns.
        params.setParam(1);
        markStep("", -1909329917);

        return AdProviderImpl.openInterstitial(params, flag, activity);
    }

    @Override
    public InterstitialAdLoader createInterstitialAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createInterstitialAd(params, activity);
    }

    @Override
    public RewardedVideoAdLoader createRewardAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createRewardAd(params, activity);
    }

    @Override
    public BannerAdLoader createNativeAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createNativeAd(params, activity);
    }

    @Override
    public BannerAds createDrawAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createDrawAd(params, activity);
    }

    @Override
    public AdListenerHolder createFullScreenAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createFullScreenAd(params, activity);
    }

    @Override
    public BannerAdProvider createVideoAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createVideoAd(params, activity);
    }

    @Override
    public AdListenerHolder createExpressAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createExpressAd(params, activity);
    }

    @Override
    public VideoCallbacks initAdSdk(Activity activity, String appId, String appKey) {

        return AdProviderImpl.initAdSdk(activity, appId, appKey);
    }

    @Override
    public RewardedVideoAdLoader createAppOpenAd(AdRequest params, Activity activity) {
        // As in openInterstitial, param 1 is written onto the caller's request before delegating.
        params.setParam(1);
        markStep("", 117681064);

        return AdProviderImpl.createAppOpenAd(params, activity);
    }

    @Override
    public void loadVideoAd(Activity activity, String adCode, VideoAdCallback callback) {
        markStep("", 468359725);
        String adCodeTag;
        // A null or empty code is normalised to null, so the builder never receives an empty
        // string as the ad code.
        adCodeTag = adCode;
        if (DeviceUtils2.isNullOrEmpty(adCodeTag)) {
            adCodeTag = null;
        }
        markStep("", -378092325);
        // Decoded fallback user id, used only when the manager reports no user.
        String defaultUserId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String userId = AdManager2.getInstance().getUserId();
        markStep("", 1736534125);
        // A null or empty id from AdManager2 is replaced with the fallback, so the request carries
        // a non-null user id whenever the decoded value is non-null.
        if (DeviceUtils2.isNullOrEmpty(userId)) {
            userId = defaultUserId;
        }
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCodeTag);
        markStep("", -509987465);
        // The accepted ad view size is fixed at 1080 by 1920 whatever the device; only the code
        // and user id vary per call.
        AdRequest adLoadRequest = builder.adViewAcceptedSize(1080, 1920).userId(userId).build();
        markStep("", 1713229787);
        // The ad comes from AdSdk.getProvider(), not from this instance, so whichever provider is
        // registered there handles it. showAd is chained directly, so that provider's
        // createRewardAd must return a non-null loader.
        AdSdk.getProvider().createRewardAd(adLoadRequest, activity).showAd(new RewardedVideoAdLoader.RewardedVideoListener() {
            @Override
            public void onAdShow(String event) {
                // Show events are forwarded without their event string.
                callback.onVideoShow();
            }

            @Override
            public void onError(int code, String msg) {
                // Any load or play error becomes onVideoError, and the code and message are
                // dropped.
                callback.onVideoError();
                delay(6866273290400309213L, false, 4650258963139951950L, true);
            }

            @Override
            public void onSkippedVideo() {
                // Skipping counts as a close, the same signal onVideoMessage sends. The caller
                // cannot tell a skip from a normal close.
                callback.onVideoClose();
                nextDelay();
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardFailed(int i, String s) {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            public static boolean canDelay(float value, String after, double fallback, int code) {

                return true;
            }

            public static long nextDelay() {

                return -5099813540219023265L;
            }

            public static int count(double startTime) {

                return -878121659;
            }

            public static String compute(String pa, long id, int location, double d) {

                return "";
            }

            public static void delay(long taskId, boolean removable, long delayTime, boolean withToken) {
            }

            // Every video message, whatever its text, is reported as a close. A skip followed by a
            // message can therefore reach onVideoClose twice.
            @Override
            public void onVideoMessage(String msg) {
                callback.onVideoClose();
            }
        });
        markStep("", -36011585);
    }

    @Override
    public NativeAdBinder createCustomAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createCustomAd(params, activity);
    }

    @Override
    public SplashAd2 createBrandAd(AdRequest params, Activity activity) {

        return AdProviderImpl.createBrandAd(params, activity);
    }

    public static float markStep(String tag, int max) {

        return 0.08573818F;
    }
}
