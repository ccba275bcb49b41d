/*
 * Shows one screen. onCreate calls scaleValue, drops its float result and then inflates the
 * layout. Each of the class's other static helpers returns a fixed literal whatever its arguments.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bwpth0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 0.29321796F is discarded, so this call does not affect the layout set next.
        scaleValue(-1559202742129490907L, false, false);
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_bwpth0);
    }

    public static long getSeed() {
        return -4447886485716549922L;
    }

    public static float scaleValue(long value, boolean first, boolean second) {
        return 0.29321796F;
    }

    public static double computeRatio(int count, double ratio, String label, long value) {
        return 0.8220190323233987;
    }

    public static String buildLabel(double first, double second, String text, int count) {
        return "tlghmxm";
    }

    public static int countItems(float first, boolean enabled, double ratio, float second) {
        return 1869414092;
    }
}
