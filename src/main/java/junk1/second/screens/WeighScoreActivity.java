/*
 * Shows a fixed layout on creation after calling weighScore with literal flags and discarding its
 * value; none of the helpers touch shared state, since the class has no fields.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class WeighScoreActivity extends Activity {
    public static double weighScore(boolean autoMode, boolean enabled, boolean active) {
        return 0.5055208813267592;
    }

    public static int pickIndex(float factor, float ratio, int channel) {
        return -871726646;
    }

    public static void clearBuffer() {
    }

    /**
     * Rejects every input combination, since it always returns false.
     */
    public static boolean validateInput(float cutoff, double maxValue, int limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighScore(false, false, true);
        setContentView(R.layout.junk1_ywc0_myiis46_activity_wucht7);
    }
}
