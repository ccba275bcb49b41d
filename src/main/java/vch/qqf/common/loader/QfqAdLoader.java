/*
 * Declares the ad operations whose implementation QfqSdkInfo carries. It covers video loads with
 * separate arguments or with an AdConfig, caching, feed, interstitial, splash and content ads.
 * Each operation reports back through one of the nested callback interfaces.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 广告加载能力：激励视频、全屏视频、信息流、插屏、开屏、内容联盟
 */
public interface QfqAdLoader {

    /**
     * The first two overloads differ in the meaning of the int (type or width) and in the
     * callback; QfqVideoCallback2 also reports when the ad shows.
     */
    void loadVideo(Activity activity, int type, String codeId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int width, String codeId, QfqVideoCallback2 callback);

    /**
     * The AdConfig variants take the activity, ad code and options from the config instead of from
     * separate arguments.
     */
    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void cacheAd(Activity activity, int type, String codeId);

    boolean isAdCached(Activity activity, int type, String codeId);

    /**
     * Takes two codes, one for the video and one for the advert, like the code pair of
     * loadVideoWithDialog.
     */
    void cacheMixVideo(Activity activity, String videoCodeId, String advertCodeId);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String codeId, QfqCpuAdCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String codeId);

    void loadFeed(Activity activity, ViewGroup container, String codeId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int type, String codeId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int width, ViewGroup container, String codeId, QfqFeedCallback callback);

    /**
     * This overload adds an explicit widthPx and heightPx next to the int width.
     */
    void loadNativeFeed(Activity activity, int width, ViewGroup container, int widthPx, int heightPx, String codeId, QfqFeedCallback callback);

    void loadInteraction(Activity activity, int width, String codeId, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String codeId, QfqSplashGoCallback callback);

    void loadVideoWithDialog(Activity activity, int width, String videoCodeId, String advertCodeId, String title, QfqVideoCallback callback);

    /**
     * Same as the overload above, except that the title is an int and an extra item text is
     * passed.
     */
    void loadVideoWithDialog(Activity activity, int width, String videoCodeId, String advertCodeId, int titleText, String itemText, QfqVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    /** 视频：结束时回调是否看完 */
    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /** 自渲染信息流：展示时带上广告 */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        /**
         * The inherited onAdShow() and the generic onAdShow(T) are overloads; the generic one
         * carries the ad object in whatever type the implementation uses.
         */
        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqSplashGoCallback {
        /**
         * The splash callback receives the ad code and its ecpm as text when the ad shows; click,
         * close and error are reported separately.
         */
        void onAdShow(String adCode, String ecpm);

        void onClick();

        void onClose();

        void onError();
    }
}
