/*
 * Shows or preloads an ad by id in an Activity, and openAd is a second name that passes its
 * arguments unchanged to preloadAd.
 */
package app.ads7;

import android.app.Activity;

/**
 * 广告展示接口-
 */
public interface AdShowCallback {
    void showAd(Activity activity, String adId);

    void preloadAd(Activity activity, String adId, boolean logVisible);

    /** Callers name preloadAd openAd. */
    default void openAd(Activity activity, String adId, boolean logVisible) {
        preloadAd(activity, adId, logVisible);
    }
}
