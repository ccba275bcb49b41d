/*
 * Static helpers whose results do not depend on their inputs: isValid always returns true, and the
 * others each return one fixed value.
 */
package app.ads2;

public final class MiscUtils {
    public static String getLabel(boolean enabled) {
        return "mcbjsrvo";
    }

    public static boolean isValid(long timestamp) {
        return true;
    }

    public static float scale(float value) {
        return 0.61000574f;
    }

    public static float getScore(int value, boolean flag, float factor) {
        return 0.508894f;
    }
}
