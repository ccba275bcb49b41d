/*
 * Sets its layout and then calls pickStamp, discarding the long it returns. Each static helper
 * ignores its parameters and returns a constant, so none of them affects the screen or the others.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ProgressActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_ykdqfvxbx0);
        pickStamp(2047287645, false, 1649916127);
    }

    /**
     * No parsing takes place: any note, including null, gives the same value.
     */
    public static double parseRate(String note) {
        return 0.6218549420441336d;
    }

    /**
     * Seed, weight and marker have no effect on the result.
     */
    public static long shiftEpoch(long seed, double weight, String marker) {
        return 5113163390128010087L;
    }

    /**
     * Always returns true.
     */
    public static boolean isPinned() {
        return true;
    }

    public static double mapWeight(boolean level) {
        return 0.4732583062344705d;
    }

    /**
     * Returns the same negative long for any retry, token and tick.
     */
    public static long pickStamp(int retry, boolean token, int tick) {
        return -7393612150358990282L;
    }
}
