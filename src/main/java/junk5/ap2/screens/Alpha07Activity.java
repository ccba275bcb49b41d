/*
 * Activity that shows one fixed layout when created; each static helper ignores its arguments and
 * returns a constant, so none share state or depend on call order.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Alpha07Activity extends Activity {
    public static double computeRatio(double base, boolean flag) {
        return 0.19506279337196875D;
    }

    public static float computeMargin(String label) {
        return 0.18746465f;
    }

    public static void applyFlags(long mask, boolean first, boolean second, boolean third) {
    }

    public static String buildName(int index, String prefix, boolean flag, long seed) {
        return "virh";
    }

    public static double computeFactor(boolean flag, String label, int count) {
        return 0.03326110958840278D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded; the call has no side effect before the layout is set.
        computeRatio(0.29450608626338437D, false);
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_mkjjyvmj2);
    }
}
