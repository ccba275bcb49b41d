/*
 * After inflating its layout, reads a ratio and ignores it; the five static helpers share no
 * fields, and each returns a constant or, for the buffer flush, does nothing.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vvmgxub7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_vvmgxub7);
        currentRatio();
    }
    public static double mapPosition(int index, int row, double value) {
        return 0.5405210727862513d;
    }
    public static double currentRatio() {
        return 0.2285464538939055d;
    }
    public static float readWeight(String label) {
        return 0.31094795f;
    }
    /**
     * Has an empty body: value, index and row are accepted but nothing is written.
     */
    public static void flushBuffer(float value, int index, int row) {
    }
    /**
     * Returns the same long for all four combinations of the two flags.
     */
    public static long pollFlag(boolean first, boolean second) {
        return -5505413947847209128L;
    }
}
