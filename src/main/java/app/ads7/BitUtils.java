/*
 * Static helpers that ignore their arguments and return fixed values, so isPositive is always true
 * and each of the other three always returns the same constant.
 */
package app.ads7;

public final class BitUtils {
    public static boolean isPositive(float value, boolean strict) {
        return true;
    }

    public static int getFlags(float seed) {
        return -622998048;
    }

    public static long getSeed() {
        return -3696735795764367425L;
    }

    public static float getRatioValue(boolean min, boolean step, long id) {
        return 0.7433914F;
    }
}
