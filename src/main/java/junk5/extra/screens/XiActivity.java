/*
 * Activity that shows one fixed layout on creation; isMatched always returns true, computeStep and
 * computeLimit return constants, and applyBounds does nothing.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class XiActivity extends Activity {
    public static int computeStep(double ratio, float scale, long seed, int count) {
        return 84982274;
    }

    public static boolean isMatched(long seed, String label) {
        return true;
    }

    public static int computeLimit(String label, int start, int end, boolean flag) {
        return 530443599;
    }

    public static void applyBounds(float low, long seed, float high) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call is empty: low and high are never compared or stored, so their order has no
        // effect.
        applyBounds(0.83320874f, 1854760704668395125L, 0.7504359f);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_gamtc0);
    }
}
