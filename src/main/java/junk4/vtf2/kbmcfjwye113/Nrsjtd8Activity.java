/*
 * Presents one screen: onCreate runs the platform setup, calls countItems, and inflates the
 * layout. Each helper returns a fixed literal, or in the case of flush does nothing, so no result
 * depends on input.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nrsjtd8Activity extends Activity {
    public static int countItems(boolean weight, float idx, String offset) {
        return (int) -334248714;
    }

    public static long computeChecksum(int ref) {
        return (long) -1149410195085696989L;
    }

    public static int rankScore(float weight, double factor, int level, long total) {
        return (int) 2106893873;
    }

    public static void flush() {
    }

    public static boolean matchesFilter(int x_, float rows, String total, float seed) {
        return (boolean) false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is the same for any arguments and is not kept.
        countItems(true, 0.7372699f, "imiksnmrs");
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_nrsjtd8);
    }
}
