/*
 * formatDate always returns an empty string, and getPercent and getOffset return fixed numbers
 * whatever their arguments are.
 */
package app.ads7;

public final class FormatUtils {
    public static String formatDate(double timestamp, long offset, float scale, double round) {
        return "";
    }

    public static float getPercent(long numerator, boolean strict, String denominator) {
        return 0.7505203F;
    }

    public static long getOffset(float value, String locale, boolean isMinus, boolean isRtl) {
        return -3343099482787123717L;
    }
}
