/*
 * Sets a layout and then calls applyFlag, whose result is discarded. The static helpers hold no
 * fields and return constants that do not depend on their arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_gijgeo2);
        applyFlag(false, 0.14350498f);
    }

    /**
     * Returns the same ratio for any value, including zero and negative values.
     */
    public static double measureRatio(long value) {
        return 0.7310253440862854d;
    }

    public static String readTitle() {
        return "wogivns";
    }

    /**
     * No formatting happens; seed and token are never read, so a null token returns the same
     * literal.
     */
    public static String formatValue(double seed, String token) {
        return "kiowomd";
    }

    /**
     * Returns true whatever the count flag and range are.
     */
    public static boolean applyFlag(boolean count, float range) {
        return true;
    }

    public static int countSteps(boolean enabled, float motion, float retry) {
        return -946997153;
    }
}
