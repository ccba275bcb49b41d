/*
 * Activity whose onCreate calls buildLabel before inflating its own layout. Each static helper
 * here either returns one fixed literal or does nothing, and none reads its arguments or shares
 * state, so the order of calls among them has no effect.
 */
package junk5.lo2.mdscvixqes35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ievigvt7Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call has no visible result.
        buildLabel();
        setContentView(R.layout.junk5_lo2_mdscvixqes35_activity_ievigvt7);
    }

    // --- Junk helpers ---
    public static long computeIdFromName(String name) {
        // Returns the same value for every name, including null, because the parameter is never
        // read.
        return 6560706823812235076L;
    }

    public static String buildLabel() {
        return "orbikv";
    }

    public static String formatStatus(String label, long id, double first, double second) {
        return "cvbslq";
    }

    public static int scaleToIndex(double value) {
        return -1499141444;
    }

    public static void reset() {
    }
}
