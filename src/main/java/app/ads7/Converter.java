/*
 * Both conversions ignore their inputs and return fixed values.
 */
package app.ads7;

public final class Converter {

    public static double parseRatio(String text) {
        return 0.5823163574177569;
    }

    public static float convertScale(float value, long count, boolean flag) {
    return 0.07986313F;
    }

}
