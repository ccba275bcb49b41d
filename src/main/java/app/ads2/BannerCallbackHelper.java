/*
 * Holds the static targets that BannerCallback's default methods forward to. It also has aliases
 * named after the callback's own methods that route to the same targets, so a call through either
 * name ends in the same place; no method here keeps state between calls.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class BannerCallbackHelper {
    @MainThread
    public static void logBannerError(final AdCallbacks.BannerCallback callback, final int code, final String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
    }

    @MainThread
    public static void onBannerShown(final AdCallbacks.BannerCallback callback, final Object view) {
    }

    /**
     * Reached both from BannerCallback.onAdClicked and from the onAdClicked alias below.
     */
    public static void resetBanner(AdCallbacks.BannerCallback callback) {
        isDislikeEnabled(0.0008608699f);
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isBannerEnabled(boolean enabled, double ratio) {
        return false;
    }

    public static boolean isDislikeEnabled(float value) {
        return false;
    }

    public static String getBannerTag() {
        return "jevxbhtgd";
    }

    @Deprecated
    @MainThread
    public static void onDeprecatedError(final AdCallbacks.BannerCallback callback, final int code, final String msg) {
    }

    @MainThread
    public static void onDislikeClicked(AdCallbacks.BannerCallback callback) {
    }

    // Callers also name these after the callback's own methods.

    public static void onAdClicked(AdCallbacks.BannerCallback callback) {
        resetBanner(callback);
    }

    /**
     * Takes the deprecated error-style onAdShow overload, so it lands in onDeprecatedError, not
     * onBannerShown.
     */
    public static void onAdShow(AdCallbacks.BannerCallback callback, int code, String msg) {
        onDeprecatedError(callback, code, msg);
    }

    public static void onDislike(AdCallbacks.BannerCallback callback) {
        onDislikeClicked(callback);
    }
}
