/*
 * Shows its layout after one call to logEvent in onCreate. The static helpers return constants or
 * return at once and share no state.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Iirnd5Activity extends Activity {
    public static int codeFor(boolean flag, double ratio, String label) {
        return 1996205986;
    }
    /**
     * Returns without reading the label or either stamp, so nothing is recorded and a null label
     * is accepted.
     */
    public static void logEvent(String label, long stamp, long otherStamp) {
        return;
    }
    public static long stampOffset(boolean flag, boolean strict) {
        return 5001184602471246465L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("cthl", -328527063430498508L, 6096868374895160891L);
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_iirnd5);
    }
}
