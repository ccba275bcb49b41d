/*
 * Declares the ad operations a registered ad service provides. Most take a RewardPopup and a
 * callback type from AdCallbacks, while initAd takes a Context and a key. The default methods only
 * forward: loadNative goes to loadFeed, the reward-named methods go to loadReward, the splash and
 * ad popups go to loadInterstitial, and requestAd and loadAd go to initAd. An implementation
 * therefore writes only the abstract methods, and every alias follows them.
 * ServiceLocator.getAdService returns the implementation once one is registered.
 */
package app.sdk2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.reward.RewardDialogInfo;
import ads.reward.RewardPopup;
import app.ads2.AdCallbacks;
import app.ads2.Listener;

/**
 * Extends BaseService, so every implementation must also answer getVersion, while getName is
 * declared again here.
 */
public interface AdService extends BaseService {
    void bindView(View view);

    void loadReward(RewardPopup popup, AdCallbacks.VideoCallback callback);

    /**
     * Takes a SplashCallback rather than a VideoCallback, so showAdPopup and showSplashPopup,
     * which forward here, need that callback type too.
     */
    void loadInterstitial(RewardPopup popup, AdCallbacks.SplashCallback callback);

    void loadSplash(RewardPopup popup, AdCallbacks.VideoCallback callback);

    void loadFeed(RewardPopup popup, AdCallbacks.VideoCallback callback);

    void loadDraw(RewardPopup popup, AdCallbacks.DrawCallback callback);

    /**
     * Takes an InterstitialCallback, as preloadAd does. The reward-named defaults below reach
     * loadReward instead, which takes a VideoCallback.
     */
    void loadVideo(RewardPopup popup, AdCallbacks.InterstitialCallback callback);

    void loadBanner(RewardPopup popup, AdCallbacks.VideoCallback callback);

    void destroyAd(RewardPopup popup);

    void reportClick(RewardPopup popup, AdCallbacks.BannerCallback callback);

    void reportExpose(RewardPopup popup, AdCallbacks.SplashCallback callback);

    @Override
    String getName();

    void showRewardAd(Activity activity, String str, RewardDialogInfo dialogInfo, Listener listener);

    void initAd(Context context, String key, AdCallbacks.AdStatusCallback callback);

    void preloadAd(RewardPopup popup, AdCallbacks.InterstitialCallback callback);

    /** Shows the reward dialog of the popup (its coins, then the callback's answer). */
    void showDialog(RewardPopup popup, AdCallbacks.VideoCallback callback);

    /**
     * Native ads share the feed path, so overriding loadFeed changes loadNative as well.
     */
    default void loadNative(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        loadFeed(popup, callback);
    }

    /** The popup's reward video (showRewardPopup and showPopup, beside showAdPopup's interstitial). */
    default void showRewardPopup(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        // Every reward-named default in this interface ends in loadReward, so a change there
        // reaches all of them at once.
        loadReward(popup, callback);
    }

    default void showPopup(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        loadReward(popup, callback);
    }

    /** The interstitial popup under the names its callers use. */
    default void showAdPopup(RewardPopup popup, AdCallbacks.SplashCallback callback) {
        loadInterstitial(popup, callback);
    }

    default void showSplashPopup(RewardPopup popup, AdCallbacks.SplashCallback callback) {
        loadInterstitial(popup, callback);
    }

    /** The reward ad under the names its callers use. */
    default void show(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        loadReward(popup, callback);
    }

    default void showAd(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        loadReward(popup, callback);
    }

    default void showVideo(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        loadReward(popup, callback);
    }

    default void showVideoFallback(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        loadReward(popup, callback);
    }

    default void showRewardVideo(RewardPopup popup, AdCallbacks.VideoCallback callback) {
        loadReward(popup, callback);
    }

    /** The ad's set-up under the names its callers use. */
    default void requestAd(Activity activity, String key, AdCallbacks.AdStatusCallback callback) {
        // An Activity is a Context, so requestAd and loadAd pass it to initAd unchanged.
        initAd(activity, key, callback);
    }

    default void loadAd(Activity activity, String key, AdCallbacks.AdStatusCallback callback) {
        initAd(activity, key, callback);
    }
}
