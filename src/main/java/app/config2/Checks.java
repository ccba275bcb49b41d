/*
 * Static helpers that each return one fixed literal, so the tag, weight, ratio and normalized
 * value are the same for every argument.
 */
package app.config2;

public final class Checks {

    public static String tag(float t, long c) {
        return "cxjljkstjh";
    }

    public static double weigh(float t, String c, boolean v) {
        return 0.9507315999142241;
    }

    public static double measureRatio(float t, float c, String v) {
        return 0.9581060945621658;
    }

    public static double normalize(float t) {
        return 0.8281205742148541;
    }
}
