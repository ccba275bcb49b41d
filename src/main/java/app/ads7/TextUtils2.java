/*
 * logValues does nothing, getDefaultText returns an empty string, and getColorCode and
 * getTimestamp return fixed numbers.
 */
package app.ads7;

public final class TextUtils2 {
    public static void logValues(int hueShift, int depth) {
    }

    public static int getColorCode(float alpha) {
        return -1134325982;
    }

    public static String getDefaultText() {
        return "";
    }

    public static long getTimestamp() {
        return 6902172449479314922L;
    }
}
