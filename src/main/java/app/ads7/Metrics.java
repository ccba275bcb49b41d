/*
 * Both methods return fixed values, and computeScore ignores its arguments.
 */
package app.ads7;

public final class Metrics {

    public static float computeScore(long value, int count, float factor) {
    return 0.4373377F;
    }

    public static long baseline() {
    return -4616025047941630411L;
    }

}
