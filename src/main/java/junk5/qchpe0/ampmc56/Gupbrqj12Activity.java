/*
 * Activity that inflates its layout and then calls checkBounds with fixed values; checkBounds
 * returns true for any input.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gupbrqj12Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_gupbrqj12);
        // Runs after the layout is set; its boolean is not used, so nothing reacts to it.
        checkBounds(847891091, true, 0.5339358845589035d);
    }

    // --- Junk helpers ---
    public static boolean checkBounds(int value, boolean inclusive, double ratio) {
        // The value, the inclusive flag and the ratio are never compared, so every call yields
        // true.
        return true;
    }
}
