package app.common;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.sdk.core.splash.ExtraManager;

/**
 * A screen's link to the splash ad: holds the screen weakly and, on release, clears the splash
 * callbacks that may still point at it.
 */
public class SplashAdHelper {
    private final WeakReference<Activity> activityRef;

    private SplashAdHelper(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static SplashAdHelper create(Activity activity) {
        return new SplashAdHelper(activity);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public void release() {
        activityRef.clear();
        ExtraManager.getInstance().setSplashCallback(0, null);
    }
}
