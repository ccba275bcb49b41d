/*
 * Static helpers that return fixed numbers whatever their arguments; init does nothing and no
 * method reads its inputs.
 */
package app.drama2;

public final class PayConstants {

    public static void init() {
    }

    public static float getBaseScale() {
        return 0.10575527f;
    }

    public static double computeRate(String input, boolean flag, long key) {
        return 0.7265898205750827d;
    }

    public static float getScaleFor(String input) {
        return 0.62703717f;
    }
}
