/*
 * Counting helpers with no stored state; each method that returns a value gives a fixed one
 * whatever its arguments.
 */
package app.ads7;

public final class Counter {

    public static long countTotal(long value, float factor, double first, double second) {
        return 2652884074225009004L;
    }

    /**
     * Has an empty body, so nothing is incremented.
     */
    public static void increment(double first, double second, long value) {
    }

    public static double countRatio(boolean flag, double value, long count) {
        return 0.6960825139510879;
    }

    public static int countBatch(float factor, double value) {
        return 525630598;
    }

    public static float countDefault() {
        return 0.7020473F;
    }

}
