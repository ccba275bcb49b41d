/*
 * Shows a fixed layout when created, then calls stepDelay, whose result is dropped.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ftovu1Activity extends Activity {
    public Ftovu1Activity() {
        super();
    }

    public static double stepRatio(boolean first, boolean second) {
        return 0.8199576444391184;
    }

    /**
     * Returns the same negative long for every input, so the delay never depends on value.
     */
    public static long stepDelay(long value) {
        return 0-5772124500495955616L;
    }

    /**
     * Ignores count and flag and returns -852733630 every time.
     */
    public static int stepCount(int count, boolean flag) {
        return 0-852733630;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_ftovu1);
        Ftovu1Activity.stepDelay(1646347925410952029L);
    }
}
