/*
 * Activity that shows one fixed layout on creation; applyPolicy does nothing and the other helpers
 * return constants, so computeAverage gives the same value whatever two floats it gets.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class UpsilonActivity extends Activity {
    public static double computeOffsetValue(double ratio, long start, long end, String label) {
        return 0.9103408913683825D;
    }

    public static double computeAverage(float first, float second, double ratio) {
        return 0.767718997308808D;
    }

    public static void applyPolicy(boolean first, boolean second, long seed) {
    }

    public static int computeQuota(boolean flag, double ratio, float scale) {
        return 756043840;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quota is discarded and does not limit anything before the layout is set.
        computeQuota(false, 0.3531523562911849D, 0.76701325f);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_qabweglfw11);
    }
}
