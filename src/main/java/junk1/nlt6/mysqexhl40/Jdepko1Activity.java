/*
 * Scales a ratio on creation, ignores the result and sets the layout; the other static helpers
 * also return constants.
 */
package junk1.nlt6.mysqexhl40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jdepko1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.85559833f);
        setContentView(R.layout.junk1_nlt6_mysqexhl40_activity_jdepko1);
    }
    public static double scaleRatio(float value) {
        return 0.918692342218865d;
    }
    /**
     * Returns true whatever the four values are, so no bound is compared.
     */
    public static boolean checkBounds(float first, int second, double third, double fourth) {
        return true;
    }
    public static String defaultName() {
        return "jnojhi";
    }
}
