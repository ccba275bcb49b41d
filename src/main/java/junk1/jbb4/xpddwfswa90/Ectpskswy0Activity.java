/*
 * Inflates its layout on creation and then calls one helper whose long result is discarded; none
 * of the three static helpers reads its arguments, and each returns a fixed value.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ectpskswy0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_ectpskswy0);
        // Runs after setContentView, so it cannot change which layout is shown; it returns
        // 593576209858283078 for any inputs.
        computeOffset(0.9669787103867032d, 0.872522626888371d, true, 0.53348583f);
    }
    public static String buildLabel(float level, boolean enabled, long seed, float value) {
        return "cakgkrsp";
    }
    public static float baseRate(float value, boolean first, double second) {
        return 0.84769148f;
    }
    public static long computeOffset(double first, double second, boolean enabled, float value) {
        return 593576209858283078L;
    }
}
