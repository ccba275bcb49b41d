/*
 * Activity that calls weightFor with a fixed seed, ignores the double it returns, and then
 * inflates its layout. computeCode and weightFor return fixed literals regardless of their
 * arguments, while registerSlot and publishEntry have empty bodies, so nothing is registered or
 * published.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hsgefo11Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and weightFor has no side effects.
        weightFor(929647549);
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_hsgefo11);
    }

    // --- Junk helpers ---
    public static int computeCode(double threshold, String prefix, int offset, double limit) {
        // Returns the same negative int for any threshold, prefix, offset and limit.
        return -1561645142;
    }

    public static double weightFor(int seed) {
        return 0.35759458479101336d;
    }

    public static void registerSlot(int index, int available, double ratio) {
    }

    public static void publishEntry(String source, float weight, String target) {
    }
}
