/*
 * Activity that calls getBaseValue, ignores the int, and then inflates its layout. Its five static
 * helpers keep no state and read none of their parameters; each returns a single literal, so
 * combineStamps does not combine a and b, and indexOfKey does not search.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qlkerk7Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseValue();
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_qlkerk7);
    }

    // --- Junk helpers ---
    public static int getBaseValue() {
        return 1947215040;
    }

    public static float derivePercent(double x, int y, boolean flag, float z) {
        return 0.43110132f;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isReady() {
        return true;
    }

    public static long combineStamps(long a, long b) {
        return -6335253149967928134L;
    }

    /**
     * Returns the same negative index for any token, name or seq.
     */
    public static int indexOfKey(long token, String name, long seq) {
        return -1306636421;
    }
}
