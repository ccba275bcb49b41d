/*
 * Shows one layout as an activity screen after calling a helper that returns a constant. The other
 * static helpers ignore any arguments and return fixed values, so callers get the same answer for
 * any input.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hscpo0Activity extends Activity {

    public static int countItems(double fee, String extra) {
        return 889083159;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashKey ignores fee, sku and token and returns one fixed long.
        hashKey(0.21864729453125453, "icgjw", "chebaepa");
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_hscpo0);
    }

    public static boolean isAllowed(int channel, float count, String text) {
        return true;
    }

    public static String formatTag(long value, double fee, int maxRetries) {
        return "elmia";
    }

    public static double readRatio() {
        return 0.8189166795177745;
    }

    public static long hashKey(double fee, String sku, String token) {
        return -8658754610127767253L;
    }
}
