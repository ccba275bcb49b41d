/*
 * Declares Activity-based ad display by ad id, covering splash, interstitial, reward, banner, feed
 * and draw video, plus cacheMixVideo. The default methods add no logic. Most of them, including
 * checkLogin, login, bind, reportEvent, trackEvent, saveUserKey and preload, call showInterstitial
 * with the same activity and id. showReward and openLoginPage call showRewardVideo, and showFeed
 * and showFeedDialog call showFeedVideo. Overriding showInterstitial therefore changes every alias
 * that reaches it.
 */
package app.sdk2;

import android.app.Activity;

public interface VideoCacheService extends BaseService {
    void cacheMixVideo(Activity activity, String videoPath, String callback);

    @Override
    String getName();

    void showSplash(Activity activity, String adId);

    void showInterstitial(Activity activity, String adId);

    void showRewardVideo(Activity activity, String adId);

    void showBannerVideo(Activity activity, String adId);

    void showFeedVideo(Activity activity, String adId);

    void showDrawVideo(Activity activity, String adId);

    /** The interstitial under the names its callers use. */
    default void show(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void showChecked(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void showFullScreen(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void openRegisterPage(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    /**
     * ServiceLocator.checkLogin calls this method, so overriding it, or showInterstitial, changes
     * what that locator method does.
     */
    default void checkLogin(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void login(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void bindView(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    /**
     * Unless overridden, reportEvent, trackEvent and recordEvent show an interstitial, and nothing
     * in these defaults records anything.
     */
    default void reportEvent(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void trackEvent(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void recordEvent(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void openPrimary(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void openSecondary(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void bind(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void showTip(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    default void saveUserKey(Activity activity, String adId) {
        showInterstitial(activity, adId);
    }

    /** The reward video under the names its callers use. */
    default void showReward(Activity activity, String adId) {
        showRewardVideo(activity, adId);
    }

    default void openLoginPage(Activity activity, String adId) {
        showRewardVideo(activity, adId);
    }

    default void showFeed(Activity activity, String adId) {
        showFeedVideo(activity, adId);
    }

    default void showFeedDialog(Activity activity, String adId) {
        showFeedVideo(activity, adId);
    }

    /** Loads the ad ahead of its show. */
    default void preload(Activity activity, String adId) {
        // Like the other defaults, it forwards straight to showInterstitial with the same activity
        // and id.
        showInterstitial(activity, adId);
    }
}
