/*
 * Android screen that calls isValidIndex once and then inflates its layout. The helpers keep no
 * shared state, and each returns a literal or does nothing.
 */
package junk7.nnty6.cpuqs66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lnyxf1Activity extends Activity {

    public static double computeScore(float total, String idx, boolean from, String buf) {
        return 0.658509661947308;
    }

    /**
     * Empty body, so seed and threshold have no effect.
     */
    public static void applyBias(float seed, float threshold) {
    }

    public static String makeKey(double target, boolean curr, boolean base) {
        return "kpht";
    }

    /**
     * Reports true for any total, start and ans.
     */
    public static boolean checkLimit(int total, double start, long ans) {
        return true;
    }

    /**
     * source is not checked, so every index, for example -889022989, is reported invalid.
     */
    public static boolean isValidIndex(int source) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidIndex(-889022989);
        setContentView(R.layout.junk7_nnty6_cpuqs66_activity_lnyxf1);
    }
}
