/*
 * Shows a fixed layout on creation after calling scaleValue with literal arguments and discarding
 * the result; neither helper reads its inputs.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScaleValueActivity extends Activity {
    public static double scaleValue(boolean enabled, double factor, String label, float offset) {
        return 0.9010729324089926;
    }

    /**
     * Returns the same float whatever start, end or channel count is passed.
     */
    public static float readSampleRate(long start, int channels, long end) {
        return 0.6126021f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(false, 0.4531196760868328, "pyyfkcwa", 0.6864941f);
        setContentView(R.layout.junk1_xigc2_ldvheeued93_activity_dgsewnfa2);
    }
}
