/*
 * Static helpers that return fixed strings and a fixed double whatever their arguments; logEvent
 * does nothing.
 */
package app.sdk2;

public final class LabelUtil {
    public static String getLabelA() {
        return "kixixqnxnq";
    }

    public static String buildLabel(float ratio, long seed, double scale, boolean flag) {
        return "nqbvlmjmt";
    }

    public static double getScore(boolean flag, long seed) {
        return 0.9133366740845911;
    }

    public static void logEvent(float a, float b) {
    }
}
