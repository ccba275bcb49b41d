/*
 * Sets one layout, then calls readSummary and drops the string it returns. The static helpers keep
 * no state, and each returns a constant whatever the input.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_gnwta4);
        readSummary();
    }

    /**
     * Nothing is doubled: the result is the same negative long for any seed.
     */
    public static long doubleTicks(long seed) {
        return -2055883855906155331L;
    }

    /**
     * Returns one literal, and all four inputs are ignored.
     */
    public static String buildRoute(double mode, float weight, long key, long level) {
        return "gwrf";
    }

    /**
     * Returns the same int for every set of arguments.
     */
    public static int measureGap(float weight, float entropy, boolean marker, long status) {
        return 2141759580;
    }

    public static String readSummary() {
        return "ldafnmb";
    }

    /**
     * The ratio is not formatted; any value, including NaN, gives the same string.
     */
    public static String formatRatio(float ratio) {
        return "voio";
    }
}
