/*
 * Shows a fixed layout on creation after one call to mixLevels whose return value is discarded.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class MixLevelsActivity extends Activity {
    /**
     * Returns the same constant for every input volume, latency flag and threshold; none of the
     * arguments affect the result.
     */
    public static double mixLevels(double inputVolume, boolean highLatency, double threshold) {
        return 0.5678188211506727;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(0.2579954669186707, false, 0.5688182747261157);
        setContentView(R.layout.junk1_xigc2_ldvheeued93_activity_vvjjcbfk0);
    }
}
