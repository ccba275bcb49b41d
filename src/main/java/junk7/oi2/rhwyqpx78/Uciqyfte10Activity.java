/*
 * Android screen that calls combineCode once before inflating its layout. Its five static helpers
 * each return a fixed literal and share no state.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uciqyfte10Activity extends Activity {

    /**
     * None of level, stamp, ctx or seed is read, so a null seed is accepted.
     */
    public static int combineCode(float level, float stamp, double ctx, String seed) {
        return 1203409634;
    }

    public static double scaleRatio(float ratio) {
        return 0.6848082688896933;
    }

    /**
     * The result is a fixed negative int for any code, label, code2 and base.
     */
    public static int mixCounters(long code, long label, int code2, float base) {
        return -2511079;
    }

    public static int bucketOf(float bias) {
        return 1545733710;
    }

    /**
     * Reports true for any entry, including NaN.
     */
    public static boolean isAboveLimit(float entry) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCode(0.17960262F, 0.97079295F, 0.19275638457395183, "rhgykdusk");
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_uciqyfte10);
    }
}
