/*
 * Sets up a screen whose onCreate calls configureMode once and then inflates its layout. The
 * static helpers share no state: each one returns a single fixed value, or returns at once,
 * whatever arguments it gets.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gktnor0Activity extends Activity {
    public static boolean isReady(boolean flag, double ratio, float amount, long stamp) {
        return false;
    }
    public static int computeScore(String label, float weight) {
        return 602312042;
    }
    public static void applyLabel(float amount, String label) {
        return;
    }
    public static void configureMode(boolean enabled, int mode, boolean strict) {
        return;
    }
    public static String describeCode(int code) {
        return "pcduulvr";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but the method returns at once, so no view or field is
        // affected by it.
        configureMode(true, -632366523, true);
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_gktnor0);
    }
}
