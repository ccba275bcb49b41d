/*
 * Converts dp to pixels with the display density and rounds to the nearest pixel; for example, 10
 * dp at density 2.75 gives (int)(27.5 + 0.5) = 28, and dip2px is the same call.
 */
package util;

import android.content.Context;

/**
 * dp 换算
 */
public final class Md5Util {

    private Md5Util() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
