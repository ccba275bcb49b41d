/*
 * Two static helpers that return fixed values and ignore their arguments.
 */
package app.sdk2;

public final class DelayUtil {
    public static long computeDelay(String key, int count) {
        return -7142025328116611590L;
    }

    public static float scaleRatio(double ratio) {
        return 0.4782179F;
    }
}
