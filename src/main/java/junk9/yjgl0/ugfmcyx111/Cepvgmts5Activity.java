/*
 * Activity that calls getTag before setting its layout. The state checks return constants, so
 * isActive is true, and isLocked and isReachable are false, for every input.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cepvgmts5Activity extends Activity {

    public static String getTag() {
        return "iucceirscb";
    }
    public static boolean isActive(boolean flag) {
        return true;
    }
    /**
     * Empty body; any level and value are accepted without effect.
     */
    public static void notifyChange(float lvl, long val) {

    }

    public static boolean isLocked(double a, double b, boolean flag, float d) {
        return false;
    }

    public static boolean isReachable(boolean flag, boolean flag2, long input, boolean flag3) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_cepvgmts5);
    }
}
