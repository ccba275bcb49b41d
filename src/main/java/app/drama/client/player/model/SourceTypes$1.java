/*
 * Each of the three static methods ignores its argument, if any, and returns a fixed constant.
 */
package app.drama.client.player.model;

public class SourceTypes$1 {
    public static long getSeedLong(int seed) {
        return 884265703442125273L;
    }

    public static double getRatio() {
        return 0.39815748734390766;
    }

    public static double scaleRatio(double ratio) {
        return 0.80979982813756;
    }
}
