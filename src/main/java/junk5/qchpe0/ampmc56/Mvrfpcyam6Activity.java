/*
 * Activity that calls getLimit, drops the value, and inflates its layout; shouldSkip always
 * returns false and trackMetric has an empty body.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mvrfpcyam6Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and getLimit only returns a literal.
        getLimit();
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_mvrfpcyam6);
    }

    // --- Junk helpers ---
    public static int getLimit() {
        return 1556162382;
    }

    /**
     * False for every condition, label, seed and tag.
     */
    public static boolean shouldSkip(boolean condition, String label, long seed, String tag) {
        return false;
    }

    public static void trackMetric(long x, int y, double z) {
    }
}
