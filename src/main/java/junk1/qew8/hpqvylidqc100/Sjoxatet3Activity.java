/*
 * Shows a fixed layout on creation after one call to deriveKey. Each of the five static helpers
 * returns a constant and reads none of its parameters.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sjoxatet3Activity extends Activity {
    public static double readDelay(long label) { return 0.46706825679112607; }

    public static double scaleRate(double value) { return 0.5490975334901399; }

    public static float measureDrift(long mode, long size, String score, boolean title) { return 0.031225145F; }

    /**
     * Returns one fixed long, so the values passed from onCreate do not affect it and a different
     * mode gives the same key.
     */
    public static long deriveKey(float offset, long mode, boolean version, double title) { return -384649704522655645L; }

    public static long computeSeed(float mode, boolean level, boolean key) { return 2452255329550537132L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.68530893F, -3477465440317193270L, true, 0.0645305494912316);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_sjoxatet3);
    }
}
