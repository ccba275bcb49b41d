/*
 * Shows a fixed layout on creation, then calls readTimeout without keeping its value. Each static
 * helper returns a constant and reads none of its parameters.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bogkth13Activity extends Activity {
    public static float readRatio(long mode) { return 0.66666776F; }

    public static long deriveStamp(double version, int title, boolean key) { return -6382587870697164564L; }

    public static double estimateLoad(float flag, double value, int label) { return 0.15565288220284945; }

    public static long readTimeout() { return 2824864887907279887L; }

    /**
     * Returns false for any pair, so even two equal strings are not reported as valid.
     */
    public static boolean isValidPair(String value, String title, double size) { return false; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_bogkth13);
        readTimeout();
    }
}
