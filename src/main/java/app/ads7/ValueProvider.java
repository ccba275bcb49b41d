/*
 * Source of fixed values: each method returns a constant and ignores any arguments.
 */
package app.ads7;

public final class ValueProvider {

    /**
     * Returns the same value on every call.
     */
    public static long seed() {
        return -4978542944332742510L;
    }

    public static double weight(long value, String key) {
        return 0.26444921975430236;
    }

    public static float ratio(int index, float value) {
        return 0.7469443F;
    }

    public static long timestamp(float factor, boolean flag, long start, long end) {
        return 2719253495622838084L;
    }

    public static String defaultLabel() {
        return "ioornamk";
    }
}
