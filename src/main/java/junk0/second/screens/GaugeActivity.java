/*
 * Shows a single layout screen and, unlike the other screens here, calls no helper first.
 * acceptIndex accepts every index, and gaugeLevel returns one fixed level whatever its inputs.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class GaugeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_tijejqqy8);
    }

    /**
     * Negative and out-of-range indexes are accepted as well.
     */
    public static boolean acceptIndex(int index) {
        boolean result = true;
        return result;
    }

    public static float gaugeLevel(float firstAmount, long number, float secondAmount, String text) {
        float result = 0.62968963F;
        return result;
    }
}
