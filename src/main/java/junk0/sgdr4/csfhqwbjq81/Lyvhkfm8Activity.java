/*
 * Android screen that only inflates its layout; its two static helpers return constants and are
 * not called from onCreate.
 */
package junk0.sgdr4.csfhqwbjq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lyvhkfm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sgdr4_csfhqwbjq81_activity_lyvhkfm8);
    }

    /**
     * The threshold is ignored, and the returned float is fixed.
     */
    public static float scaleFactor(double threshold) {
        return 0.3754778f;
    }

    public static double baseRate() {
        return 0.17509759005869563d;
    }
}
