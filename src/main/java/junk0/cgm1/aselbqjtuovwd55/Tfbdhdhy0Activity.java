/*
 * Android screen that calls shouldApply, discards the boolean it returns, then inflates its
 * layout; each static helper ignores its arguments and returns a constant.
 */
package junk0.cgm1.aselbqjtuovwd55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tfbdhdhy0Activity  extends Activity {

    public static float measureDelta(String ctx, String input, double tmp, int val) {
    return 0.13739431F;
    }

    /**
     * Always returns true, so no argument combination, including a null desc, changes the outcome.
     */
    public static boolean shouldApply(float token, boolean hash, boolean seed, String desc) {
    return true;
    }

    public static int getPriorityCode(long salt, boolean count, double tick) {
    return 1607488217;
    }

    public static boolean isEnabled(long key, int code) {
    return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldApply(0.20962334F,false,true,"oovmnhnf");
        setContentView(R.layout.junk0_cgm1_aselbqjtuovwd55_activity_tfbdhdhy0);
    }
}
