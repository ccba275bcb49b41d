/*
 * Parses a long and turns any failure into 0: null, "abc" and "9223372036854775808" all give 0, so
 * 0 cannot be told apart from a real "0". The other helpers return fixed values or do nothing.
 */
package ks.adapter;

public class SafeParser {
    public static long parseLongOrZero(String s) {
        try {
            return Long.parseLong(s);
        } catch (Throwable throwable) {
            return 0;
        }
    }

    public static float offset(int baseCost) {
        return 0.36964536f;
    }

    public static void reset() {
    }

    public static float ratio(String label, boolean deopt) {
        return 0.3717882f;
    }
}
