/*
 * Sets a fixed layout after calling applyLimit, which does nothing. The other static members also
 * ignore their arguments and either return constants or have empty bodies.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(false, 972690895238674571L);
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_psqbq8);
    }

    /**
     * The body is empty, so no limit is recorded from step or trace.
     */
    public static void applyLimit(boolean step, long trace) {
    }

    public static float readRatio() {
        return 0.48055255f;
    }

    /**
     * Does nothing, and none of the four inputs is read.
     */
    public static void emitPulse(double marker, int mark, long trace, long tick) {
    }

    /**
     * Returns a fixed result whatever the arguments are.
     */
    public static double sampleWeight(int mark, float factor, double flag, long seed) {
        return 0.21312437255464933d;
    }

    /**
     * Returns false for every step.
     */
    public static boolean isActive(int step) {
        return false;
    }
}
