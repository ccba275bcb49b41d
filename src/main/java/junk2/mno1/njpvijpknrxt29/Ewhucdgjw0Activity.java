/*
 * Shows one screen by inflating its layout in onCreate after calling formatReport and discarding
 * the returned string. clampValue returns the same float for any input, including NaN, and
 * dispatchPulse does nothing.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ewhucdgjw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReport(0.63920784f, -4074386917809517854L, 0.5772768931415008, 1410073918);
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_ewhucdgjw0);
    }

    public static String formatReport(float a, long b, double c, int d) {
        return "mmrrkmlhc";
    }

    public static void dispatchPulse(int a, double b) {
    }

    public static float clampValue(float a) {
        return 0.2791646f;
    }
}
