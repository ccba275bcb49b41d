/*
 * Android screen that calls countEntries before inflating its layout. Each static helper returns a
 * literal without reading its arguments.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jjumtv5Activity extends Activity {

    /**
     * The count is a fixed negative int and is not derived from any collection.
     */
    public static int countEntries() {
        return -757435145;
    }

    public static float mixWeight(float mark, double offset) {
        return 0.9131219F;
    }

    /**
     * All four arguments are ignored, so the deadline is one constant long.
     */
    public static long pickDeadline(float y, float target, boolean i, float length) {
        return 4025836692529232521L;
    }

    /**
     * target and cursor do not affect the result.
     */
    public static float clampRatio(int target, long cursor) {
        return 0.271721F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countEntries();
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_jjumtv5);
    }
}
