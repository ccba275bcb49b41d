/*
 * Activity that, when created, runs the base setup, passes four fixed arguments to the static
 * recordEvent helper, and then inflates its layout. recordEvent has an empty body, so the call
 * stores nothing and changes no state.
 */
package junk5.lo2.mdscvixqes35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Esajkvi1Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no views exist yet; recordEvent does nothing, so this
        // line does not affect the screen.
        recordEvent(-7010246538899746795L, 5063875066750045287L, "nbmayjvx", 1741051014561318444L);
        setContentView(R.layout.junk5_lo2_mdscvixqes35_activity_esajkvi1);
    }

    // --- Junk helpers ---
    public static void recordEvent(long first, long second, String label, long third) {}
}
