/*
 * Activity that only inflates one fixed layout. Its static helpers take arguments they never read
 * and return constants or nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerElevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int literal matches the int parameter; the long result is thrown away, so no state
        // changes here.
        getPlaceholderLongAlt(0.5616694986060115d, -2133590453, 0.23149663824620437d);

        setContentView(R.layout.junk0_agx2_cjxmq52_activity_xgqyiod11);
    }

    /**
     * The four one-line helpers are not called in this class.
     */
    public static double getPlaceholderDouble(String param1, int param2) { return 0.1255737097570404d; }
    public static long getPlaceholderLong(int param1, float param2, String param3) { return 3511513255438686658L; }
    public static long getPlaceholderLongAlt(double param1, int param2, double param3) { return 4072090486878791975L; }
    public static void doNothingLong(long param1, int param2) {}
}
