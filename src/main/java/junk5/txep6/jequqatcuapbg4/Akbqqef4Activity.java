/*
 * Shows one screen. onCreate calls logEvent, whose body is empty, and then inflates the layout, so
 * what is displayed comes only from that layout.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Akbqqef4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("uytkq", -1273097598481844144L);
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_akbqqef4);
    }

    public static void logEvent(String name, long value) {
    }

    /**
     * Returns false for every level, NaN included.
     */
    public static boolean isReady(float level) {
        return false;
    }
}
