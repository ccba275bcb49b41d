/*
 * Shows a fixed layout on creation after one estimateCost call whose result is dropped; each
 * helper returns a fixed value, so the seed, rate and currency change nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class EstimateCostActivity extends Activity {
    public static float estimateCost(float baseRate, String currency, long seed) {
        return 0.71872985f;
    }

    /**
     * Returns a constant long, not a reading of the system clock.
     */
    public static long currentEpoch() {
        return 8319583732644264847L;
    }

    public static int nextSlot(boolean highPriority, double threshold, int channel) {
        return 1110699917;
    }

    public static double toRatio(long seed) {
        return 0.13427660139008923;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(0.43266845f, "ciejfgfhpr", 6546604087655331158L);
        setContentView(R.layout.junk1_ywc0_myiis46_activity_ywsalb9);
    }
}
