/*
 * Activity that inflates its layout and then calls buildLabel, discarding the returned string;
 * every static helper here ignores its parameters and returns a constant.
 */
package junk0.tdx7.lenrii59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Muxdicu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tdx7_lenrii59_activity_muxdicu4);
        buildLabel("ynaqtdh", 1199858376260805370L);
    }

    public static int computeIndex(float value) {
        return -1567601597;
    }

    /**
     * Returns one fixed string for any arguments, null text included, as neither is read.
     */
    public static String buildLabel(String text, long id) {
        return "ushf";
    }

    public static boolean isEnabledFor(float level, long start, boolean enabled, long end) {
        return false;
    }

    public static double measureLevel(double point, long frame) {
        return 0.6002802293837628;
    }
}
