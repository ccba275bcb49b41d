/*
 * Activity that calls calculateWeight with fixed arguments before inflating its layout.
 * calculateWeight and isEnabledFlag return constants regardless of input, and applyOffset does
 * nothing.
 */
package junk5.lo2.mdscvixqes35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xcsrcg6Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and calculateWeight has no side effects, so the screen is the
        // same without this call.
        calculateWeight("eej", 0.4412619455471606d, 0.18051904f);
        setContentView(R.layout.junk5_lo2_mdscvixqes35_activity_xcsrcg6);
    }

    // --- Junk helpers ---
    public static float calculateWeight(String label, double ratio, float factor) {
        return 0.545313f;
    }

    /**
     * Always true, whatever id and flag are passed.
     */
    public static boolean isEnabledFlag(long id, boolean flag) {
        return true;
    }

    public static void applyOffset(double offset) {
    }
}
