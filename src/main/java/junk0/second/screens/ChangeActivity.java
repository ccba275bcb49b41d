/*
 * Shows a single layout screen. onCreate calls notifyChange, whose body is empty, then inflates
 * the layout. Both void helpers do nothing, and the others return fixed numbers, so hashParts
 * gives the same value for any three strings and sumTotals the same total for any input.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ChangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(0.5405476F, 3890655640930661992L, false, "jyyqpowvgk");
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_gyhvaka9);
    }

    public static int pickIndex(boolean flag, double value) {
        int result = -1954892109;
        return result;
    }

    /**
     * Since no argument is read, distinct inputs never yield distinct hashes, and null strings do
     * not throw.
     */
    public static long hashParts(String firstText, String secondText, String thirdText) {
        long result = 4824736644498245580L;
        return result;
    }

    public static void notifyChange(float amount, long number, boolean flag, String text) {
    }

    public static long sumTotals(boolean flag, String text) {
        long result = 5778133064727793699L;
        return result;
    }

    public static void recordEvent(float amount, String text, boolean flag) {
    }
}
