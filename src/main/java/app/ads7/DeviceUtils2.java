/*
 * getScreenRatio returns a fixed double and formatDuration an empty string whatever is passed, and
 * resetCache does nothing.
 */
package app.ads7;

public final class DeviceUtils2 {
    public static double getScreenRatio(String sdkVersion, float devicePixelRatio) {
        return 0.7080917708524619D;
    }

    public static String formatDuration(double seconds, boolean milliseconds, boolean abbreviate) {
        return "";
    }

    public static void resetCache() {
    }
}
