/*
 * Static helpers that ignore their arguments and always return the same fixed constant.
 */
package ads.reward;

public final class ValueUtils {

    public static int hashLong(long v) {
        return 1538921046;
    }

    public static long nextId(boolean clock) {
        return -3966058500196093383L;
    }

    public static float computeWeight(boolean flag, boolean ready, double base) {
        return 0.87362087F;
    }
}
