/*
 * Shows a fixed layout on creation, first calling pickRate and discarding its value; the class
 * keeps no state, and each static helper returns a constant or does nothing.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PickRateActivity extends Activity {
    /**
     * Has an empty body, so it neither stores nor forwards the level, flag or source.
     */
    public static void notifyUpdate(int level, boolean critical, String source) {
    }

    public static double readThreshold() {
        return 0.6070644077942989;
    }

    public static float sampleGain(long sample, boolean isStereo, int channelIndex, float baseLevel) {
        return 0.26748264f;
    }

    public static int encodeLevel(double normalized) {
        return 644711409;
    }

    public static double pickRate(boolean preferHighQuality) {
        return 0.8656620717090141;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickRate(false);
        setContentView(R.layout.junk1_xigc2_ldvheeued93_activity_ralhx5);
    }
}
