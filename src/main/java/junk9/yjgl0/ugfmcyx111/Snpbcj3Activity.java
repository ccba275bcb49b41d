/*
 * Activity that calls getWeightFactor before setting its layout. Its helpers return fixed values,
 * with isClosed false, and toggleMarker has an empty body.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Snpbcj3Activity extends Activity {

    public static double getMidpoint() {
        return 0.9263729941357778;
    }

    public static boolean isClosed() {
        return false;
    }

    /**
     * The reset flag changes nothing, and repeated calls leave no state behind.
     */
    public static void toggleMarker(boolean reset) {
    }

    public static float getWeightFactor() {
        return 0.06256646f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightFactor();
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_snpbcj3);
    }
}
