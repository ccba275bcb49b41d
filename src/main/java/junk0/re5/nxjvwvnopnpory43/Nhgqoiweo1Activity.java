/*
 * Android screen that calls scaleValue before setting its layout and ignores the result; its four
 * static helpers each return a constant and never read their parameters, so results do not depend
 * on call order or input.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nhgqoiweo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the order relative to setContentView does not matter
        // because scaleValue touches no state.
        scaleValue(0.7839016751838513d);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_nhgqoiweo1);
    }

    public static double scaleValue(double value) {
        return 0.552795890078839d;
    }

    public static float sampleRate(long base, String label, long limit) {
        return 0.5595789f;
    }

    public static String formatTag(boolean enabled, boolean strict, long base) {
        return "rcxhexwcp";
    }

    public static long pickSeed(double minValue, double maxValue, boolean enabled) {
        return -36902138615649183L;
    }
}
