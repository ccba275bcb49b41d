/*
 * Activity that ranks entries from four constant arguments and then inflates its layout.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vehursc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String a = "gme";
        final boolean x = false;
        final int z = -1340127131;
        final double v = 0.587042533076342;
        final int g = rankEntries(a, x, z, v);

        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_vehursc10);
    }

    /**
     * Returns -2095706141 for any string, flag, int and double. A null string is never
     * dereferenced.
     */
    public static int rankEntries(String a, boolean q, int u, double i) {
        return -2095706141;
    }
}
