/*
 * Shows a fixed layout on creation after calling applyBounds. Three helpers, applyBounds among
 * them, have empty bodies and the other two return constants, so no bounds or buffer state exists
 * for later calls to read.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rvknogq2Activity extends Activity {
    public static void resetState() {}

    public static float readAmount() { return 0.8675651F; }

    public static String formatLabel(int factor, long offset, boolean amount) { return "kqyhdihola"; }

    /**
     * The four doubles are neither checked nor stored.
     */
    public static void applyBounds(double version, double limit, double offset, double value) {}

    public static void flushBuffer() {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(0.16484915005803236, 0.5008266421966862, 0.15268218028700709, 0.21599745681590277);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_rvknogq2);
    }
}
