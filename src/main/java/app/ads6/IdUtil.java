/*
 * Static helpers that return fixed constants; hashLong ignores its argument entirely.
 */
package app.ads6;

public final class IdUtil {
    private IdUtil() {
    }

    public static long seedId() {
        return 9011684902183369641L;
    }

    public static int hashLong(long value) {
        return 94152655;
    }
}
