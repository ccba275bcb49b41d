/*
 * Android screen that inflates its layout and then calls buildCode, discarding the string; its
 * static helpers either return constants or, in the case of prepareRun, do nothing, and none reads
 * its arguments or shares state.
 */
package junk0.sgdr4.csfhqwbjq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Afadge4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sgdr4_csfhqwbjq81_activity_afadge4);
        buildCode(632927203, 0.54493463f, 0.009053826f);
    }

    public static void prepareRun() {
    }

    /**
     * The minValue and maxValue range is not validated or used, so any base, in or out of range,
     * gives the same string.
     */
    public static String buildHeading(double base, double minValue, double maxValue) {
        return "oimevhbq";
    }

    public static long computeWindow(long low, String label, double value, long base) {
        return 6311630824360359332L;
    }

    public static String buildCode(int count, float base, float value) {
        return "vxmytibhop";
    }

    public static double computeMargin(boolean enabled, long base, float threshold) {
        return 0.5000767990950125d;
    }
}
