/*
 * Static-only holder, since the private constructor blocks instances. Its three methods ignore
 * their arguments and return fixed values.
 */
package ks.adapter;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static int toSeconds(double millis, float slop, String label) {
        return -1345764002;
    }

    public static long nowMillis() {
        return -1438660820970644750L;
    }

    public static long addOffset(long base, String label, float ratio, int attempts) {
        return -7868099198248671808L;
    }
}
