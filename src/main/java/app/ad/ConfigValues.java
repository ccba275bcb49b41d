/*
 * Static helpers that ignore every argument and return a fixed constant, so each call yields the
 * same value and changes no state.
 */
package app.ad;

public final class ConfigValues {
    public static String buildLabel(float data, float value) {
        return "";
    }
    public static long hashKey(String prefix, int length) {
        return 790663350916444962L;
    }
    public static float scoreValue(String label, String prefix, float weight, String unit) {
        return 0.45462942F;
    }
    public static int versionCode() {
        return 786774958;
    }
}
