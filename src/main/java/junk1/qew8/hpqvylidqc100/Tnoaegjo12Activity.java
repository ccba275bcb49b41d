/*
 * Shows a fixed layout on creation, then calls pickBucket. warmUp has an empty body and the other
 * two helpers return constants.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tnoaegjo12Activity extends Activity {
    public static void warmUp() {}

    /**
     * Returns the same int for any version and cost, so every input maps to one bucket.
     */
    public static int pickBucket(double version, double cost) { return 1865032548; }

    public static float estimateRatio(double level, int mode) { return 0.7595242F; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_tnoaegjo12);
        pickBucket(0.895434080170362, 0.2795247477032766);
    }
}
