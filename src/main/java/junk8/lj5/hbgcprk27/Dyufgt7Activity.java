/*
 * Inflates its screen after one call to titleFor in onCreate. The helpers hold no fields; each
 * returns a fixed string or number, or returns at once, for any input.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dyufgt7Activity extends Activity {
    public static int lengthOfKey(String key, long stamp) {
        return 398506354;
    }
    public static void reset() {
        return;
    }
    /**
     * Gives the same string for every level, negative ones included.
     */
    public static String titleFor(int level) {
        return "runxtnxndu";
    }
    public static String buildSummary(float amount, boolean flag, long stamp, int level) {
        return "orpcliu";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(120100787);
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_dyufgt7);
    }
}
