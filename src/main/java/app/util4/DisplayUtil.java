/*
 * Screen-size and dp-to-pixel helpers that pass straight through to ScreenUtils2.
 */
package app.util4;

import android.content.Context;

import app.common2.ScreenUtils2;

/**
 * 屏幕尺寸与 dp 换算
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils2.getScreenHeight(context);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    /**
     * dipToPx, dp2px and toPx are aliases of dpToPx and give the same result for the same
     * arguments.
     */
    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
