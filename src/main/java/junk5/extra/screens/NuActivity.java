/*
 * Activity that shows one fixed layout on creation; each helper returns one constant, so
 * computeBucket gives the same bucket for true and false.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class NuActivity extends Activity {
    public static double computeMultiplier(long seed, String label) {
        return 0.25821253217342155D;
    }

    public static int computeBucket(boolean flag) {
        return -1095864432;
    }

    public static float computeThreshold(float limit, double ratio, int count, long seed) {
        return 0.64955825f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The threshold is discarded, and none of its four arguments affects the screen.
        computeThreshold(0.7277035f, 0.8379450367656441D, 522155976, 2059411164846649093L);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_ccidnwf10);
    }
}
