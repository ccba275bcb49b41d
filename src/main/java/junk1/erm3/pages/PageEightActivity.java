/*
 * Activity that runs the base setup, calls a static helper returning a fixed long, then inflates
 * its layout; the two void helpers have bare returns and do nothing.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStampI(0.8701984f, 327317132, 0.6244444f, "egdrrad");

        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_qlwmpj8);
    }

    public static void applyOffsetF() {
        return;
    }

    /**
     * Returns one fixed double for any duration, including NaN.
     */
    public static double computeRatioB(float duration) {
        return 0.9835151141045781;
    }

    public static void applyOffsetG(String text, String key, String name) {
        return;
    }

    public static long computeStampI(float ratio, int limit, float time, String name) {
        return 4793453581943251279L;
    }
}
