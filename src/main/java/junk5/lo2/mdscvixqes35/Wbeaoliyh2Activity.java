/*
 * Activity that calls fetchTimestamp, drops its value, and inflates its layout.
 */
package junk5.lo2.mdscvixqes35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wbeaoliyh2Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimestamp();
        setContentView(R.layout.junk5_lo2_mdscvixqes35_activity_wbeaoliyh2);
    }

    // --- Junk helpers ---
    public static long fetchTimestamp() {
        // A fixed literal, not a clock reading: every call returns the same number.
        return 687452241685046555L;
    }
}
