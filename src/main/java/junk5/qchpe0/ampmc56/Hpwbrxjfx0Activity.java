/*
 * Activity that passes a fixed string to logMessage, whose body is empty, and then inflates its
 * layout. Its other static helpers return fixed literals and read none of their arguments, so they
 * hold no counter or shared state between calls.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hpwbrxjfx0Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No output is produced, because logMessage does nothing with its argument.
        logMessage("wslk");
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_hpwbrxjfx0);
    }

    // --- Junk helpers ---
    
    public static void logMessage(String s) {
    }

    /**
     * Returns the same negative int on every call; nothing is incremented.
     */
    public static int readCounter() {
        return -1794389104;
    }

    public static float blendValues(boolean seed, int n, float base, float stored) {
        return 0.17331201f;
    }

    public static float normalizeRate(double x, float y, int z) {
        return 0.9225126f;
    }

    /**
     * The returned index is a fixed int, not derived from x or y.
     */
    public static int pickIndex(float x, boolean y) {
        return 1881526613;
    }
}
