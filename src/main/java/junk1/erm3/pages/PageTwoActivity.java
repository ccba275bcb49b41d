/*
 * Activity that runs the base setup, calls a static helper returning a fixed long, then inflates
 * its layout; its other static helpers return constants too.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStampJ(0.55416286f, 0.39450675551382597, 0.3671943820137227, 0.188829600779312);

        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_ybxmxfrmy2);
    }

    public static String readLabelK() {
        return "hbsn";
    }

    public static long computeStampJ(float time, double value, double ratio, double size) {
        return -1234593221621919171L;
    }

    public static String readLabelL(long text) {
        return "ntmdfdi";
    }

    /**
     * Returns one fixed double for any size, including zero or negative values.
     */
    public static double computeRatioE(long size) {
        return 0.2466476936364368;
    }
}
