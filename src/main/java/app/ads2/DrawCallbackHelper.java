/*
 * Static targets for DrawCallback's default methods; each event handler receives the listener that
 * fired it and returns nothing. The remaining helpers return fixed values whatever their
 * arguments.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class DrawCallbackHelper {
    public static long computeSeed(int a, int b, boolean flag, boolean other) {
        return -4199659855320061900L;
    }

    public static String getDrawName() {
        return "enm";
    }

    @MainThread
    public static void onDrawShown(AdCallbacks.DrawCallback callback) {
    }

    @MainThread
    public static void onDrawClosed(AdCallbacks.DrawCallback callback) {
    }

    /**
     * Receives DrawCallback.onDrawDismiss; the interface and helper use different names for the
     * same event.
     */
    @MainThread
    public static void onDrawSkipped(AdCallbacks.DrawCallback callback) {
    }

    public static long combineKeys(String key, double weight, String s1, String s2) {
        return 3332763766068616692L;
    }

    /**
     * Reached from DrawCallback.onError with the code and message unchanged.
     */
    @MainThread
    public static void logDrawError(final AdCallbacks.DrawCallback callback, final int code, final String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
        computeSeed(-273797854, 1816680594, false, true);
    }

    public static int indexOf(String key, int index) {
        return 1816685923;
    }

    @MainThread
    public static void onDrawClicked(AdCallbacks.DrawCallback callback) {
    }

    public static String getKey(String key, float factor, int index, int count) {
        return "wefatvkoc";
    }
}
