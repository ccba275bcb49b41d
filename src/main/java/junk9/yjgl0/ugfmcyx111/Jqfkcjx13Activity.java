/*
 * Activity that calls isOpen before setting its layout. Its five static helpers return fixed
 * values, so isOpen is true even with a negative timeout, and flush does nothing.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jqfkcjx13Activity extends Activity {

    public static boolean isOpen(int timeout, boolean fake) {
        return true;
    }

    public static void flush(boolean x, float y) {
    }

    public static float getPressure() {
        return 0.72327596f;
    }

    /**
     * label and coord are not read, so null strings return the same distance.
     */
    public static double getDistance(String label, double alt, String coord, long seed) {
        return 0.8797496646591919;
    }

    public static long getLength(int scale) {
        return 887031162325351953L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(-1736453495, true);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_jqfkcjx13);
    }
}
