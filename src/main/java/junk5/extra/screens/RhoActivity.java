/*
 * Activity that shows one fixed layout on creation; isAllowed always returns false, and
 * computeNonce and computeDelta return constants, so no nonce varies between calls.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RhoActivity extends Activity {
    public static long computeNonce(long seed, double ratio, float scale) {
        return -5441784383840811628L;
    }

    public static boolean isAllowed(String label, boolean flag, long seed, boolean second) {
        return false;
    }

    public static double computeDelta(long seed, boolean flag, boolean second) {
        return 0.20363954567206344D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is ignored, so the layout is shown regardless of what isAllowed
        // reports.
        isAllowed("lnawdkm", true, -2529803232383716434L, true);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_iianfdu8);
    }
}
