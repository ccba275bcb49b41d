/*
 * Android screen that calls scoreLevel before inflating its layout. Each static helper either
 * returns a literal or has an empty body.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gsjhxu9Activity extends Activity {

    /**
     * status may be null, since neither argument is read.
     */
    public static int sumCodes(String status, boolean seed) {
        return 1555809041;
    }

    public static double scoreLevel(float source) {
        return 0.3409527761571004;
    }

    /**
     * Empty body, so neither flag is stored.
     */
    public static void syncFlags(boolean action, boolean result) {
    }

    public static double estimateRate(int action, boolean status, double base) {
        return 0.7408442998947897;
    }

    /**
     * Empty body, so nothing is recorded for k, part or total.
     */
    public static void logMetrics(double k, int part, int total) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreLevel(0.642204F);
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_gsjhxu9);
    }
}
