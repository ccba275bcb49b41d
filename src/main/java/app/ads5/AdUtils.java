/*
 * Holds four static helpers, each ignoring every argument and returning the same fixed constant on
 * every call.
 */
package app.ads5;

public final class AdUtils {


    public static double scaleValue(float value) {

        return 0.22852989145744762;
    }

    public static boolean checkValid(String key, double factor, String label) {

        return true;
    }

    public static long computeId(double scale, String key, String fallback) {

        return -6363245898063725954L;
    }

    public static float computeRatio(int index, long defaultVal) {

        return 0.8417666F;
    }
}
