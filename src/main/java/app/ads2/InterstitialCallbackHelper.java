/*
 * Static targets for InterstitialCallback's default methods, plus aliases named after the callback
 * methods that forward to them. A click ends in onAdClosed whether it comes through the interface
 * or through the onAdClicked alias.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class InterstitialCallbackHelper {
    /**
     * Returns one fixed value and ignores both arguments.
     */
    public static long computeScore(boolean enabled, float factor) {
        return 5701937010394633824L;
    }

    public static void clampRange(float min, float max) {
    }

    /**
     * Does nothing with the type, timestamp or name it receives.
     */
    public static void recordEvent(int type, long timestamp, String name) {
    }

    @MainThread
    public static void onAdClosed(AdCallbacks.InterstitialCallback callback) {
    }

    @MainThread
    public static void onAdShown(AdCallbacks.InterstitialCallback callback) {
    }

    @MainThread
    public static void logError(final AdCallbacks.InterstitialCallback callback, final int code, final String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
    }

    // Callers also name these after the callback's own methods.

    public static void onError(AdCallbacks.InterstitialCallback callback, int code, String msg) {
        logError(callback, code, msg);
    }

    public static void onAdClicked(AdCallbacks.InterstitialCallback callback) {
        onAdClosed(callback);
    }
}
