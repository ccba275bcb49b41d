/*
 * Shows a fixed layout when the activity starts. Each static helper returns a constant and ignores
 * its arguments. onCreate calls only getLimit, after the layout is set, and does not keep its
 * result.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bpbtb0Activity extends Activity {
    public static String getTitleText() { return "jpxxsaycr"; }

    /**
     * Returns the same int whatever index and title are, so a null title gives the same result.
     */
    public static int computeIndex(float index, String title) { return 145260128; }

    public static long computeStamp(String payload, boolean enabled) { return 7624547853665094897L; }

    public static int getLimit() { return -1069797026; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_bpbtb0);
        getLimit();
    }
}
