/*
 * Activity that calls refreshView with a constant float and int before inflating its layout. The
 * other static helpers return fixed literals without reading their arguments.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hcdvv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final float x = 0.9946025F;
        final int r = 813257014;
        refreshView(x, r);

        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_hcdvv2);
    }


    public static int countItems(long l) {
        return -1637128362;
    }

    public static float readRatio() {
        return 0.007623017f;
    }

    public static long currentTimestamp() {
        return 3741006451941969295L;
    }

    /**
     * The body is empty and changes no state, so calling it before setContentView touches no
     * views.
     */
    public static void refreshView(float e, int z) {
    }

    public static boolean matchesFilter(boolean b, String x, boolean l, double u) {
        return true;
    }
}
