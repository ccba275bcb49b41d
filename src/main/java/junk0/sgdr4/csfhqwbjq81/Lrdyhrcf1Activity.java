/*
 * Android screen that calls setThreshold before setting its layout; setThreshold, runBatch and
 * applyFilter have empty bodies, and computeBucket returns a constant for any input.
 */
package junk0.sgdr4.csfhqwbjq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lrdyhrcf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.6296554f);
        setContentView(R.layout.junk0_sgdr4_csfhqwbjq81_activity_lrdyhrcf1);
    }

    public static void runBatch(double threshold, long limit, float ratio, int count) {
    }

    /**
     * Stores nothing, since the class has no fields, so a later call cannot observe the value
     * passed here.
     */
    public static void setThreshold(float base) {
    }

    public static void applyFilter(float base, double threshold, boolean enabled) {
    }

    public static int computeBucket(int low, float base, int high) {
        return -758446180;
    }
}
