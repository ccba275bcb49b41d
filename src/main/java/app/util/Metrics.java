/*
 * Static metric helpers with fixed results: estimate, measure and baseline return constants,
 * isValid accepts every string, and track does nothing.
 */
package app.util;

public final class Metrics {

    public static float estimate(double t, long c, String v, double r) {
        return 0.9985993F;
    }

    public static boolean isValid(String t) {
        return true;
    }

    public static void track(long t, boolean c, double v) {
    }

    public static double measure(String t, float c) {
        return 0.8571053219826679;
    }

    public static double baseline() {
        return 0.2782866796647392;
    }
}
