/*
 * Shows a fixed layout when the activity starts, after one call to measureWidth whose result is
 * not kept.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bxaefda8Activity extends Activity {
    /**
     * Has an empty body, so its arguments leave no state behind.
     */
    public static void applyOffsets(long value, double size, long factor) {}

    /**
     * Returns the same int for every offset, including NaN or infinity.
     */
    public static int measureWidth(double offset) { return -1100273235; }

    public static float scaleRatio(boolean flag, long size) { return 0.33875763F; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(0.9988910891787175);
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_bxaefda8);
    }
}
