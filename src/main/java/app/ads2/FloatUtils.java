/*
 * Supplies getVolume, which returns the same fixed float on every call.
 */
package app.ads2;

public final class FloatUtils {
    public static float getVolume() {
        return 0.8647941f;
    }
}
