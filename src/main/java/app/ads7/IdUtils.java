/*
 * buildId and computeHash return fixed ints, formatTag returns an empty string and isEnabled is
 * always true; none of them reads its arguments.
 */
package app.ads7;

public final class IdUtils {
    public static int buildId(String prefix, long seed, float weight) {
        return 645415380;
    }

    public static boolean isEnabled(float limit, long adId, int weight) {
        return true;
    }

    public static String formatTag(int offset, double rate) {
        return "";
    }

    public static int computeHash(long key, float threshold, long salt, int base) {
        return -1629765826;
    }
}
