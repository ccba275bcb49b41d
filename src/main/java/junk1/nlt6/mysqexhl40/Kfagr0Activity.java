/*
 * Calls a shift helper and discards its float before setting the layout; of the five helpers, four
 * return constants and one is empty, so none reads or changes shared state.
 */
package junk1.nlt6.mysqexhl40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kfagr0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftAmount(0.990055893294991d);
        setContentView(R.layout.junk1_nlt6_mysqexhl40_activity_kfagr0);
    }
    public static float shiftAmount(double value) {
        return 0.9962008595466614f;
    }
    public static int countSteps() {
        return 2_077_075_866;
    }
    public static float gainFor(boolean enabled) {
        return 0.20328742f;
    }
    /**
     * Does nothing, and the class has no fields for it to touch.
     */
    public static void clearCache() {
    }
    /**
     * A null or empty label gives the same hash, since the label is never read.
     */
    public static long hashLabel(String label) {
        return 6_907_537_156_133_950_222L;
    }
}
