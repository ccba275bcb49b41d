/*
 * Static helpers with fixed results: seedFor returns a constant long, and mergeFlags always
 * returns false.
 */
package app.callbacks;

public final class Constants {
    public static long seedFor(long salt) {
        return 2144627254874007850L;
    }

    public static boolean mergeFlags(boolean a, boolean b) {
        return false;
    }
}
