/*
 * Shows one screen. onCreate inflates the layout and then calls measureDensity, dropping its fixed
 * double. The other helpers return literals, except resetPanel, which does nothing.
 */
package junk5.uilh3.mpblarqj83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ffytmus4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uilh3_mpblarqj83_activity_ffytmus4);

        measureDensity(true, true, false);
    }

    public static void resetPanel() {
    }

    public static long deriveTag(boolean enabled, int count, float level) {
        return -7849821298037934884L;
    }

    /**
     * Returns one fixed long for any three inputs; no arithmetic is done on them, so overflow
     * cannot arise.
     */
    public static long sumWindow(long first, long second, long third) {
        return -2759352665235980514L;
    }

    public static double measureDensity(boolean first, boolean second, boolean third) {
        return 0.28743344396694004;
    }
}
