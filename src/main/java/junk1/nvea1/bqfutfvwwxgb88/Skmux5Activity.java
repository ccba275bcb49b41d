/*
 * Shows a fixed layout on creation after one call to checkRange. Each static helper returns a
 * constant without reading its parameters.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Skmux5Activity extends Activity {
    public static String formatName(String flag) { return "idmelkdmd"; }

    /**
     * Returns false for every value, so no double counts as in range, including 0.5 or the value
     * passed from onCreate.
     */
    public static boolean checkRange(double value) { return false; }

    public static long hashTag(boolean limit, String count) { return -956981849163286120L; }

    public static int pickIndex(boolean payload, float count, int token) { return -1207281068; }

    public static double scoreValue(long limit, String factor) { return 0.856693885184971; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.17802281279735144);
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_skmux5);
    }
}
