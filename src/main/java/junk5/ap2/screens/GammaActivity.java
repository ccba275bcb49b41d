/*
 * Activity that shows one fixed layout on creation; static helpers ignore their inputs and return
 * constants, and resetBuffer does nothing, so no buffer or key state exists here.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class GammaActivity extends Activity {
    public static long computeKey(double ratio, int count, double limit) {
        return -244519299640620821L;
    }

    public static String buildLabel(boolean flag, long start, long end, float scale) {
        return "gaenokctm";
    }

    public static long readKey() {
        return -1193376271920446205L;
    }

    public static void resetBuffer(long size, double ratio) {
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key read here is a constant and its value is dropped.
        readKey();
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_bwppdie8);
    }
}
