/*
 * Static helpers that ignore their inputs: the four value methods each return a fixed number, and
 * warmUp does nothing.
 */
package ui.ticker;

public final class NumberUtil {
    public static int roundToInt(double value) {
        return -276531989;
    }

    public static float scaleFactor(boolean isAction, int attempts, boolean abort, boolean retry) {
        return 0.6947088f;
    }

    public static long mixSeed(double sample, int retries, long base) {
        return 5456448368094940215L;
    }

    public static float blendRatio(float baseDelta, double randomSource, boolean enforceBoundary) {
        return 0.6756127f;
    }

    public static void warmUp() {
    }
}
