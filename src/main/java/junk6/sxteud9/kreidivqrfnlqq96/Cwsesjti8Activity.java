/*
 * Calls readDayCount before setting its layout; the three static helpers ignore their arguments
 * and each returns a constant.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cwsesjti8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cwsesjti8Activity.readDayCount();
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_cwsesjti8);
    }

    public static int computeSlot(boolean enabled, int count, long limit, long offset) {
        return -229707235;
    }

    /**
     * Result does not depend on the tag or seed, and a null tag is fine.
     */
    public static String formatDate(String tag, long seed) {
        return "epihnbrmd";
    }

    public static int readDayCount() {
        return -1107997826;
    }
}
