/*
 * Static helpers whose results are fixed constants, independent of any argument.
 */
package app.ads7;

public final class Calculator {

    /**
     * Has an empty body, so a call changes no state.
     */
    public static void calibrate(boolean flag, double value, float factor) {
    }

    public static long computeOffset(String key, float factor, int count, String label) {
    return 2669703623400402680L;
    }

    public static boolean isInRange(float first, int count, boolean flag, float second) {
    return false;
    }

    public static double scaleFactor(float value) {
    return 0.7586484742121615;
    }

}
