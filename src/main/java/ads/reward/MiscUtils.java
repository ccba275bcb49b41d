/*
 * Static helpers: two do nothing with their arguments, and two return fixed constants whatever is
 * passed.
 */
package ads.reward;

public final class MiscUtils {

    public static void warmUp(int delay) {
    }

    public static void waitFor(float value) {
    }

    public static double ratioOf(int total) {
        return 0.9034221659820939;
    }

    public static long currentSeed() {
        return -5930532114830307227L;
    }

}
