/*
 * Activity that runs the base setup, calls a static check that returns false, then inflates its
 * layout; the other static helpers return fixed numbers.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No branch depends on this check, so setContentView below always runs.
        checkFlagC();

        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_sxhkdrt0);
    }

    public static int computeCountA(String first, float step, float ratio, boolean flag) {
        return 1123212093;
    }

    public static long computeStampA(int total, double t, float amount, double value) {
        return 8196671905990946833l;
    }

    public static boolean checkFlagC( ) {
        return false;
    }

    public static int computeCountB(boolean flag, int size, double total, float ratio) {
        return -1675975696;
    }
}
