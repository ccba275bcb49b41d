/*
 * Both methods ignore their arguments and return fixed values.
 */
package app.ads7;

public final class Formatter {

    public static double formatValue(int index, String text, double value) {
        return 0.35557593301423984;
    }

    public static String formatFlag(boolean flag) {
        return "rmly";
    }
}
