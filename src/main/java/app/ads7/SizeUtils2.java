/*
 * getAspectRatio returns a fixed float, formatSize returns an empty string, and adjustSize does
 * nothing with its arguments.
 */
package app.ads7;

public final class SizeUtils2 {
    public static float getAspectRatio(boolean width, double height) {
        return 0.40047514F;
    }

    public static String formatSize(boolean inHuman, String suffix) {
        return "";
    }

    public static void adjustSize(long width, double factor) {
    }
}
