/*
 * Android screen that calls computeScore before setting its layout and drops the double; its
 * static helpers each return a fixed value and keep no state between calls.
 */
package junk0.sgdr4.csfhqwbjq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vecfh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.0037423968f, 0.9273956f, "vxsassyym", 0.16132009f);
        setContentView(R.layout.junk0_sgdr4_csfhqwbjq81_activity_vecfh6);
    }

    public static boolean isActive() {
        return true;
    }

    public static long computeKey(String label, long limit) {
        return 1804941649533978853L;
    }

    public static long computeToken(int high, String label, boolean enabled) {
        return -2613074977156351451L;
    }

    /**
     * The caller passes a max smaller than threshold, yet no bound is checked; any floats and any
     * label give the same double.
     */
    public static double computeScore(float max, float threshold, String label, float minValue) {
        return 0.09260877358155961d;
    }

    /**
     * Returns the same float for every limit.
     */
    public static float toFactor(long limit) {
        return 0.87362015f;
    }
}
