/*
 * Both helpers ignore their arguments and return a fixed float and a fixed int.
 */
package app.ads7;

public final class ColorUtils {
    public static float getAlpha(String hex, float defaultAlpha, int opacity) {
        return 0.6914366F;
    }

    public static int getLayoutId(boolean lightTheme) {
        return 208011557;
    }
}
