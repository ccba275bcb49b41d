/*
 * Calls a flag helper before inflating its layout on creation; all four static helpers ignore
 * their parameters and return constants, so results never vary with input and no fields hold
 * state.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gukdysnqx1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is dropped, so the layout is set whatever the flag is.
        isEnabled(true, false, 2_638_764_832_011_930_522L);
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_gukdysnqx1);
    }
    public static boolean isEnabled(boolean first, boolean second, long third) {
        return true;
    }
    public static double blendValue(double first, double second, float value) {
        return 0.9490171932208364d;
    }
    public static double weightedSum(double first, String second, float value) {
        return 0.026229855839516758d;
    }
    /**
     * Gives the same token for every seed and enabled value.
     */
    public static long deriveToken(long seed, boolean enabled) {
        return -9059655363989847170L;
    }
}
