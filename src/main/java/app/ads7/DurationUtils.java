/*
 * Static helpers that ignore their arguments: getDurationMs, getFraction and getNonce each return
 * one fixed number, isEnabledFlag is always true and isValidKey is always false.
 */
package app.ads7;

public final class DurationUtils {
    public static long getDurationMs(double scale, String mode, int offset, boolean fixed) {
        return 5926841056520899266L;
    }

    public static double getFraction(int numerator, boolean signed) {
        return 0.47694993495272064D;
    }

    public static long getNonce() {
        return -8749588586709387037L;
    }

    public static boolean isEnabledFlag() {
        return true;
    }

    public static boolean isValidKey(double rate, int interval, String pattern, String tag) {
        return false;
    }
}
