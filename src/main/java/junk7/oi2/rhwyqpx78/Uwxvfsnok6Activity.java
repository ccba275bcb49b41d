/*
 * Android screen that calls encodeSlot before inflating its layout. Each static helper returns a
 * literal or does nothing, with no shared state.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uwxvfsnok6Activity extends Activity {

    public static String tagRecord(double level, long total, long target, double queue) {
        return "yxjkfr";
    }

    /**
     * left is not read, so the slot is the same positive int for negative or positive input.
     */
    public static int encodeSlot(long left) {
        return 810657900;
    }

    /**
     * Empty body, so nothing is cleared.
     */
    public static void clearCache() {
    }

    public static long lastUpdate() {
        return -3624386406791347182L;
    }

    /**
     * queue and level have no effect on the returned long.
     */
    public static long windowStart(float queue, int level) {
        return -7411085566199622856L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeSlot(-7613510582840413304L);
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_uwxvfsnok6);
    }
}
