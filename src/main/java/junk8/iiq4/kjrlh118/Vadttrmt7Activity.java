/*
 * Inflates its screen after one call to baseOffset in onCreate. The five static helpers keep no
 * state, and each gives a constant result that no argument can change.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vadttrmt7Activity extends Activity {
    public static boolean testThreshold(double ratio, boolean flag) {
        return true;
    }
    public static boolean isAligned(float first, float second) {
        return false;
    }
    public static long sampleTime(float first, float second, double ratio) {
        return 2563909950366184498L;
    }
    public static int baseOffset() {
        return -482378493;
    }
    /**
     * Returns the same int for any amount, NaN and infinities included, because the argument is
     * never read.
     */
    public static int clampValue(float amount) {
        return 129464984;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseOffset();
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_vadttrmt7);
    }
}
