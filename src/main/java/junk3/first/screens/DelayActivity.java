/*
 * Shows a fixed layout on creation. stampDelay runs before setContentView, but like the other
 * static helpers it reads none of its arguments and returns a constant, so the screen does not
 * depend on it.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampDelay(0.87741613f, "pbqfqbbp", -8095929356885995433L, false);
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_wskiybm12);
    }

    /**
     * Returns false for every mark and counter.
     */
    public static boolean isEligible(int mark, double counter) {
        return false;
    }

    /**
     * The note is never read, so null is accepted and gives the same value.
     */
    public static double rateItem(int mark, String note) {
        return 0.007035271780914232d;
    }

    public static float warpSpeed(double level, int step, int offset, double factor) {
        return 0.5261224f;
    }

    /**
     * The output is fixed, and epoch and token have no influence on it.
     */
    public static long stampDelay(float mode, String range, long epoch, boolean token) {
        return -6431043756857995941L;
    }
}
