/*
 * Static helpers that ignore their arguments and return fixed values, so no result depends on its
 * input.
 */
package app.ads7;

public final class AdUtils {
    public static float defaultRatio() {
        return 0.6029652F;
    }

    public static boolean isEnabledFlag() {
        return false;
    }

    public static int priorityOf(double value) {
        return 1867617879;
    }

    public static double ratioOf(float value) {
        return 0.3427816213517725;
    }

    public static boolean isZeroRate(double value) {
        return false;
    }

}
