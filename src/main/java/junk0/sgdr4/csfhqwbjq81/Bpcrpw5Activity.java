/*
 * Android screen that calls defaultRatio before setting its layout and ignores the double; the
 * other helpers return fixed values or, in the case of resetCounter, do nothing.
 */
package junk0.sgdr4.csfhqwbjq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bpcrpw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk0_sgdr4_csfhqwbjq81_activity_bpcrpw5);
    }

    public static int findIndex(String tag, String name, int limit) {
        return -1431484176;
    }

    /**
     * The body is empty, so no counter is reset and no field exists to hold one; calls leave the
     * class unchanged.
     */
    public static void resetCounter(long limit, int count) {
    }

    public static long computeSpan(long limit, boolean enabled, boolean strict) {
        return -2639746105222768928L;
    }

    public static double defaultRatio() {
        return 0.6355166195133253d;
    }
}
