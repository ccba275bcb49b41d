/*
 * Shows one screen. onCreate calls sampleRate and discards its fixed float before inflating the
 * layout. The other static helpers return literals, except recordUsage, which does nothing.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dajlwloy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(-8762456165990045733L);
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_dajlwloy7);
    }

    public static void recordUsage(long value, String name, double ratio, boolean enabled) {
    }

    public static int getBadgeCount() {
        return -1861828111;
    }

    /**
     * Returns the same long for any text, so a null or empty string raises no exception.
     */
    public static long parseTimestamp(String text) {
        return 359722064366524057L;
    }

    public static float sampleRate(long value) {
        return 0.5272303F;
    }

    public static long hashKey(float level) {
        return -7000154772828643258L;
    }
}
