/*
 * Displays one screen, calling sampleRate after the layout is inflated. Each static helper here
 * returns a constant and ignores its arguments, so none affects what is shown.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Udvgo2Activity extends Activity {
    public static int countRetries(boolean opt, boolean ave) {
        return (int) 1825923284;
    }

    public static double weightFactor(boolean id, int a, boolean ttl) {
        return (double) 0.9795864132802269;
    }

    public static float sampleRate(double state, boolean num) {
        return (float) 0.7679219;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_udvgo2);
        // The float result is discarded.
        sampleRate(0.7003587480013593, true);
    }
}
