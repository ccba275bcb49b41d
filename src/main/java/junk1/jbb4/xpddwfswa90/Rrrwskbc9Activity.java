/*
 * Calls a counting helper before setting its layout on creation and drops the count; the class
 * keeps no fields, and each helper returns a fixed value or, for the reset, does nothing.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rrrwskbc9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_rrrwskbc9);
    }
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetCounters() {
    }
    public static float mixLevel(int index, long seed, String label) {
        return 0.8266547f;
    }
    public static float estimateGain(long seed, double value) {
        return 0.830427f;
    }
    public static int countItems() {
        return 180_710_187;
    }
    /**
     * Returns 0.4621555484680413 for any bounds and input, without comparing them.
     */
    public static double clampRange(double min, double max, double value, long seed) {
        return 0.4621555484680413d;
    }
}
