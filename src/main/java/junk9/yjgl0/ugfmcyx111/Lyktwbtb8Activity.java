/*
 * Calls getBias with fixed flags, then sets its layout; getBias, isFrozen and getRate each return
 * one constant.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lyktwbtb8Activity extends Activity {

    public static float getBias(boolean flip, boolean guard) {
        return 0.63257563f;
    }

    public static boolean isFrozen(long timestamp) {
        return false;
    }

    /**
     * asc is not read, so true and false give the same rate.
     */
    public static double getRate(boolean asc) {
        return 0.5146614228963612;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias(false, true);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_lyktwbtb8);
    }
}
