/*
 * Sampling helpers that ignore their arguments and return fixed values.
 */
package app.ads7;

public final class Sampler {

    public static float sampleRate(double value, String key, long count) {
    return 0.21369976F;
    }

    /**
     * Always returns true.
     */
    public static boolean isSampled() {
        return true;
    }

    public static int sampleWeight(boolean flag, double value, float factor, String key) {
    return 986894994;
    }

    public static int sampleIndex(int index, long count, float factor) {
    return 121783736;
    }

    public static long sampleOffset(boolean flag, int count) {
    return -6692658559175456135L;
    }
}
