/*
 * Static adapters over the inherited ad entry points of app.core.ads.manager.AdManager2. Each
 * method hands its arguments unchanged to one inherited static method, so several names here reach
 * the same call. The video methods that take a page listener wrap it in an adkit listener that
 * passes onVideoShow and onResponse through and drops onVideoSkip. request adds the one check of
 * its own, on the context type; nothing here keeps state.
 */
package dxh5.vusjwlxjm3.bxlawppuj1.ixeex8;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import adkit.AdLoader;
import adkit.AdViewBase;
import adkit.RefreshEvent;
import adkit.ResultCallback;
import adkit.RewardVideoListener;
import adkit.VideoListener;
import app.ads7.AdListenerHolder;
import listener.AdResponseListener;
import listener.DialerAdListener;
import listener.SettingListener;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告展示入口：{@link app.core.ads.manager.AdManager2} 的能力，按调用方所用的名字
 */
public class AdManager2 extends app.core.ads.manager.AdManager2 {

    // ==================== 视频 ====================

    /** 类型 5 为全屏视频，其余为激励视频 */
    public static void loadVideoAd(Activity activity, int type, String adCode, RefreshEvent callback) {
        // The type is passed on as is; the choice between full-screen and rewarded video by that
        // type is made inside showVideoByType.
        showVideoByType(activity, type, adCode, callback);
    }

    public static void loadRewardVideo(Activity activity, String adCode, RefreshEvent callback) {
        // loadRewardVideo and showRewardAd are the same call: either name reaches
        // showRewardedVideoByCode with the same arguments.
        showRewardedVideoByCode(activity, adCode, callback);
    }

    public static void showRewardAd(Activity activity, String adCode, RefreshEvent callback) {
        showRewardedVideoByCode(activity, adCode, callback);
    }

    public static void loadFullscreenVideo(Activity activity, String adCode, RefreshEvent callback) {
        // loadFullscreenVideo and showFullscreenAd both reach showVideoByCode, keyed by an ad code
        // rather than by an AdViewBase.
        showVideoByCode(activity, adCode, callback);
    }

    public static void showFullscreenAd(Activity activity, String adCode, RefreshEvent callback) {
        showVideoByCode(activity, adCode, callback);
    }

    public static void loadRewardedAd(Activity activity, AdViewBase adViewBase, RefreshEvent callback) {
        // Takes an AdViewBase the caller already holds instead of an ad code; this rewarded
        // variant goes to showRewardedVideo.
        showRewardedVideo(activity, adViewBase, callback);
    }

    public static void loadFullscreenAd(Activity activity, AdViewBase adViewBase, RefreshEvent callback) {
        // Full-screen counterpart of loadRewardedAd, forwarded to showVideoAdInternal.
        showVideoAdInternal(activity, adViewBase, callback);
    }

    /** 先弹奖励弹窗（前缀、数量、单位）再放视频 */
    public static void loadVideoWithDialogType(Activity activity, int type, String videoCode, String preDesc,
                                               int number, String unit, RefreshEvent callback) {
        // All seven arguments go to reportAdStat in the same order; the dialog and the video after
        // it are handled there.
        reportAdStat(activity, type, videoCode, preDesc, number, unit, callback);
    }

    /** 先弹文字弹窗再放视频 */
    public static void loadVideoWithDialogText(Activity activity, int type, String videoCode, String text1,
                                               String text2, RefreshEvent callback) {
        // Forwarded to reportAd with text1 and text2 in this order.
        reportAd(activity, type, videoCode, text1, text2, callback);
    }

    /** 放视频后回给页面的结果 */
    public static void showWechatAdWithListener(Activity activity, int type, String adCode, AdResponseListener listener) {
        // The page listener is wrapped so the parent can report through VideoListener; onVideoShow
        // keeps its source string.
        showVideoByType(activity, type, adCode, new VideoListener() {
            @Override
            public void onVideoShow(String source) {
                listener.onVideoShow(source);
            }

            @Override
            public void onResponse(boolean success, String code) {
                listener.onResponse(success, code);
            }

            // A skip is not passed on, so the page learns the outcome only through onResponse.
            @Override
            public void onVideoSkip() {
            }
        });
    }

    /** 全屏视频或激励视频 */
    public static void showDialerSetAd(Activity activity, boolean fullScreen, String adCode, DialerAdListener listener) {
        // fullScreen picks the ad kind inside showVideoByFlag; DialerAdListener's onVideoShow
        // takes no source, matching RewardVideoListener.
        showVideoByFlag(activity, fullScreen, adCode, new RewardVideoListener() {
            @Override
            public void onVideoShow() {
                listener.onVideoShow();
            }

            @Override
            public void onResponse(boolean success, String code) {
                listener.onResponse(success, code);
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }

    /** 在页面上放一次激励视频，结果交给设置弹窗 */
    public static void request(Context context, String adCode, SettingListener listener) {
        // Only an Activity can host the video here. Any other context, null included, is answered
        // at once with failure and a null code, and no ad is requested.
        if (!(context instanceof Activity)) {
            listener.onResponse(false, null);
            return;
        }
        showRewardedVideoByCode((Activity) context, adCode, new RefreshEvent() {
            @Override
            public void onResponse(boolean success, String code) {
                listener.onResponse(success, code);
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }

    // ==================== 插屏、Banner、信息流 ====================

    public static void showInterstitial(Activity activity, int type, String adCode, boolean useDefault,
                                        AdListenerHolder.AdListener2 listener) {
        // showInterstitial, showInterstitialAd and loadInteractionAd are three names for one call
        // to showInteractionAdWithListener.
        showInteractionAdWithListener(activity, type, adCode, useDefault, listener);
    }

    public static void showInterstitialAd(Activity activity, int type, String adCode, boolean useDefault,
                                          AdListenerHolder.AdListener2 listener) {
        showInteractionAdWithListener(activity, type, adCode, useDefault, listener);
    }

    public static void loadInteractionAd(Activity activity, int type, String adCode, boolean useDefault,
                                         AdListenerHolder.AdListener2 listener) {
        showInteractionAdWithListener(activity, type, adCode, useDefault, listener);
    }

    public static void loadInteractionFullAd(Activity activity, AdViewBase adViewBase,
                                             IAdCallback.IInteractionAdCallback callback) {
        // This resolves to the inherited three-argument showInterstitialAd, not the five-argument
        // one declared in this class.
        showInterstitialAd(activity, adViewBase, callback);
    }

    public static void showBanner(Activity activity, ViewGroup container, String adCode,
                                  app.ads7.BannerAdProvider.BannerListener listener) {
        // The argument order changes here: loadBanner takes the ad code before the container.
        loadBanner(activity, adCode, container, listener);
    }

    public static void loadFeedAd(Activity activity, ViewGroup container, String adCode, AdLoader callback) {
        // Feed ads by this name go to loadBannerAdInto, with container and code in the caller's
        // order.
        loadBannerAdInto(activity, container, adCode, callback);
    }

    public static void loadNativeFeedAd(Activity activity, int type, ViewGroup container, int widthDp, int heightDp,
                                        String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // widthDp and heightDp are passed on exactly as given.
        loadFeedAdSized(activity, type, container, widthDp, heightDp, adCode, callback);
    }

    public static void loadNativeFeed(Activity activity, int type, ViewGroup container, boolean removeOnClick,
                                      int widthDp, int heightDp, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // This resolves to the inherited eight-argument loadFeedAd, not to the five-argument
        // loadFeedAd declared in this class.
        loadFeedAd(activity, type, container, removeOnClick, widthDp, heightDp, adCode, callback);
    }

    public static void loadMobadCpuAd(Activity activity, ViewGroup container, String cpuPosId,
                                      QfqAdLoader.QfqCpuAdCallback callback) {
        // Forwarded to loadCpuAdDefault with the position id as given.
        loadCpuAdDefault(activity, container, cpuPosId, callback);
    }

    // ==================== 弹窗 ====================

    public static void showRewardDialog(Activity activity, String adCode, int type, String dialogParams,
                                        ResultCallback callback) {
        // dialogParams is handed on as a raw string; it is not parsed here.
        showDialogAd(activity, adCode, type, dialogParams, callback);
    }

    public static void destroyView(Activity activity, String adCode, boolean flag) {
        // Forwards the same three arguments to openCoreAd.
        openCoreAd(activity, adCode, flag);
    }
}
