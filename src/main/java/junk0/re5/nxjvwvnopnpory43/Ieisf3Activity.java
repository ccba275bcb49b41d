/*
 * Android screen that sets its layout in onCreate; its static helpers ignore their arguments and
 * either return fixed values or do nothing, and none of them is called from the lifecycle method.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ieisf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_ieisf3);
    }

    public static long computeTimestamp(float value, float max) {
        return 6504312413167442074L;
    }

    /**
     * Has an empty body, so calling it with any value or timeout neither waits nor changes any
     * state.
     */
    public static void applyDelay(float value, long timeout) {
    }

    public static void applyBounds(int low, int high, int limit) {
    }

    public static String describeMode(float value, double threshold, double ratio, int count) {
        return "exwcotwg";
    }

    public static String describeState(int count, boolean strict, float ratio) {
        return "uoaf";
    }
}
