/*
 * Sets its layout, then calls isInRange, which returns true for every value and flag.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jnyrnj10Activity extends Activity {

    /**
     * No bounds are compared, so even NaN counts as in range.
     */
    public static boolean isInRange(double good, boolean b, boolean c, float boom) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_jnyrnj10);
        isInRange(0.8652617777784387, false, false, 0.19692796f);
    }
}
