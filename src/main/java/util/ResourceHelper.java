/*
 * Reads the screen size from the system Resources and gives a view's position on the screen.
 */
package util;

import android.content.res.Resources;
import android.view.View;

/**
 * 屏幕尺寸与视图位置
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** 视图在屏幕上的位置 {x, y} */
    public static int[] getViewLocation(View view) {
        int[] location = new int[2];
        // A null view leaves the array at {0, 0} instead of throwing.
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }
}
