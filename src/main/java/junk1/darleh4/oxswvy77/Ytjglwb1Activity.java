/*
 * Calls normalizeValue with fixed arguments before inflating the layout and discards its float.
 * normalizeValue and roundSteps return constants unrelated to their inputs, isActive always
 * returns true, and resetLimit has an empty body.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ytjglwb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.5486151F, 0.9474599882112439);
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_ytjglwb1);
    }

    public static float normalizeValue(float rate, double bias) {
        return 0.20468313F;
    }

    public static boolean isActive() {
        return true;
    }

    public static void resetLimit(float scale, String text, float coef) {
    }

    public static int roundSteps(float limit) {
        return -742335784;
    }
}
