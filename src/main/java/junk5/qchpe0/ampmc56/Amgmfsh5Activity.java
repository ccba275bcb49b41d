/*
 * Activity that runs scoreMatch on three fixed strings and a flag, ignores the score, and then
 * inflates its layout. All four static helpers return fixed literals and read none of their
 * parameters, so no result depends on input.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Amgmfsh5Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float score is dropped; only the layout call affects the screen.
        scoreMatch("plj", "qmxyrjek", "evawd", false);
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_amgmfsh5);
    }

    // --- Junk helpers ---
    public static float scoreMatch(String left, String right, String tag, boolean first) {
        return 0.295371f;
    }

    public static double deriveFactor(long seed) {
        return 0.20922750735020312d;
    }

    /**
     * True for all four combinations of the two flags.
     */
    public static boolean isAllowed(boolean flag, boolean flag1) {
        return true;
    }

    public static float readThreshold() {
        return 0.43808722f;
    }
}
