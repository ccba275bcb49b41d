/*
 * Calls formatStatus with fixed arguments, then sets its layout; both static helpers return
 * literals and ignore every input.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ofihfb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ofihfb2Activity.formatStatus(-3493357681166594360L, 0.3989802F, false, 0.1296491667539632);
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_ofihfb2);
    }

    public static int readVersion(boolean enabled) {
        return 1322571641;
    }

    /**
     * Same string for any seed, value, flag and speed.
     */
    public static String formatStatus(long seed, float value, boolean enabled, double speed) {
        return "acft";
    }
}
