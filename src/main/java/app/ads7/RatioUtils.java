/*
 * computeRatio and getSeedValue return fixed numbers and formatRatio returns an empty string; a
 * zero denominator raises no error because nothing is divided.
 */
package app.ads7;

public final class RatioUtils {
    public static float computeRatio(String adId, int numerator, int denominator, boolean merge) {
        return 0.7723084F;
    }

    public static long getSeedValue(int base) {
        return -8019899095929091433L;
    }

    public static String formatRatio(float value, double denominator, String prefix, String suffix) {
        return "";
    }
}
