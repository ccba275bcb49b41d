/*
 * Static helpers that return fixed values or do nothing, whatever arguments they receive.
 */
package app.utils;

public final class StatsUtils {
    public static long hashSeed(float salt, String extra, float ratio) {
        return -6531548566754913813L;
    }

    public static void reset() {
    }

    public static int score(int base, long factor) {
        return -1703457751;
    }

    public static void logEvent(double tag, String extra, double blend, double ratio) {
    }
}
