/*
 * Activity that calls getPrefix, drops the string, and then inflates its layout. The other helpers
 * are static and keep no state: makeCode, sumWeights and startOffset return fixed literals, and
 * adjustRange has an empty body.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hgxttht10Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call has no effect on the screen.
        getPrefix();
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_hgxttht10);
    }

    // --- Junk helpers ---
    public static String getPrefix() {
        return "nkegdpk";
    }

    public static String makeCode(int n, double n1) {
        return "navb";
    }

    /**
     * Returns the same double for any n and n1, so nothing is summed.
     */
    public static double sumWeights(int n, long n1) {
        return 0.2845089255000487d;
    }

    public static long startOffset() {
        return -1842282687569699683L;
    }

    public static void adjustRange(float scale, double n) {
    }
}
