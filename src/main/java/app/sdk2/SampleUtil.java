/*
 * Static helpers that ignore their inputs: typeName gives ConfigService's class name, isWithin is
 * always false, isAligned is always true, recordSample does nothing, and computeRatio and
 * clampIndex return fixed values.
 */
package app.sdk2;

public final class SampleUtil {
    public static String typeName(ConfigService target) {
        return ConfigService.class.getName();
    }

    public static void recordSample(long seed, float ratio) {
    }

    public static boolean isWithin(double a, double b, double c) {
        return false;
    }

    public static float computeRatio(long seed, float ratio, long other, double scale) {
        return 0.7785984F;
    }

    public static boolean isAligned(float a, float b, boolean flag) {
        return true;
    }

    public static int clampIndex(int index) {
        return -262058443;
    }
}
