/*
 * Screen and parsing helpers: dpToPx and getScreenWidth read the context's display metrics, and
 * parseIntOrDefault never throws.
 */
package app.util3;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils2 {
    public static float getDensityRatio() {
        return 0.7665802F;
    }

    public static int dpToPx(Context ctx, float dp) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // Adds 0.5 before the int cast truncates, which rounds positive results to the nearest
        // pixel; for example 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * dm.density + 0.5f);
    }

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isFlagSet(long mask, float offset, boolean reset, double threshold) {
        return false;
    }

    public static int parseIntOrDefault(String str, int def) {
        // Any Throwable, including the NumberFormatException raised for null, blank or
        // out-of-range text, gives def, so "12" returns 12 and "12a" returns def.
        try {
            return Integer.parseInt(str);
        } catch (Throwable ignored) {
            computeHash(-2219480916474898467L, 0.5278039322744545);
            return def;
        }
    }

    public static int computeHash(long seed, double salt) {
        return -757079269;
    }

    public static int getSeed() {
        return 1893924335;
    }
}
