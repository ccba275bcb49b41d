/*
 * Inflates its layout and then calls formatLabel with fixed values; the five static helpers keep
 * no state, and each returns a constant or, for prepareGrid, does nothing.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qmurvcwhj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_qmurvcwhj9);
        Qmurvcwhj9Activity.formatLabel(-22338977, 1800756307, 0.13222611F);
    }

    public static int readLevelCount() {
        return 1399549667;
    }

    public static int readCapacity() {
        return 767088157;
    }

    /**
     * Returns false for any flag and level, NaN included.
     */
    public static boolean isHighlighted(boolean enabled, float level) {
        return false;
    }

    public static String formatLabel(int size, int offset, float weight) {
        return "hlydmu";
    }

    /**
     * Empty body.
     */
    public static void prepareGrid(double factor, double level, boolean flag, boolean enabled) {
    }
}
