package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Sizes in dp as pixels of the device's screen.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int toPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
