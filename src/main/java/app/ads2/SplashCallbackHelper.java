/*
 * Static targets for SplashCallback's default methods. Aliases named after the callback methods
 * forward to the matching handler, so onSkip reaches onSplashSkipped and onResponse reaches
 * onSplashResult. The handlers take the listener that fired plus any event data and return
 * nothing, while the other helpers return fixed values regardless of input.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class SplashCallbackHelper {
    @MainThread
    public static void onSplashClicked(AdCallbacks.SplashCallback callback) {
    }

    /**
     * Reached from SplashCallback.onResponse; the deprecated onResult has no route here.
     */
    public static void onSplashResult(AdCallbacks.SplashCallback callback, boolean success, String message) {
    }

    @MainThread
    public static void onSplashError(final AdCallbacks.SplashCallback callback, final int code, final String msg) {
    }

    public static void onSplashShown(AdCallbacks.SplashCallback callback) {
    }

    /**
     * Returns the same long for any count and base.
     */
    public static long getDuration(int count, long base) {
        return -1923544243162278509L;
    }

    @MainThread
    public static void onSplashSkipped(AdCallbacks.SplashCallback callback) {
    }

    /**
     * Returns true for any timeout, zero or negative included.
     */
    public static boolean isSplashLoaded(double timeout) {
        return true;
    }

    public static double getRatio(String key, int index) {
        return 0.44360509802236137d;
    }

    public static int getCount(long value) {
        return 1020891221;
    }

    // Callers also name these after the callback's own methods.

    public static void onError(AdCallbacks.SplashCallback callback, int code, String msg) {
        onSplashError(callback, code, msg);
    }

    public static void onAdClicked(AdCallbacks.SplashCallback callback) {
        onSplashClicked(callback);
    }

    public static void onResponse(AdCallbacks.SplashCallback callback, boolean loaded, String message) {
        onSplashResult(callback, loaded, message);
    }

    public static void onSkip(AdCallbacks.SplashCallback callback) {
        onSplashSkipped(callback);
    }
}
