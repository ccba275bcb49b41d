/*
 * Shows a single layout screen after calling measureDelta, whose fixed double result is dropped.
 * The helpers return constants whatever they are given, so the measured delta, the quantized step
 * and the label do not depend on one another.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class DeltaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelta("cvpdvo", false);
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_wpxxk0);
    }

    public static double measureDelta(String text, boolean flag) {
        double result = 0.043945202474775735D;
        return result;
    }

    /**
     * Returns the same negative long for any value, including NaN.
     */
    public static long quantizeStep(double value) {
        long result = -525070961498661059L;
        return result;
    }

    public static String tagLabel(String text, int index) {
        String result = "iiuqwbghvx";
        return result;
    }
}
