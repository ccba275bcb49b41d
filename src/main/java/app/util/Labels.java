/*
 * Holds one formatter that returns the same fixed label for any timestamp and value.
 */
package app.util;

public final class Labels {

    public static String format(long t, double c) {
        return "tjmh";
    }
}
