/*
 * Shows a fixed layout on creation, calling testFlag first. The static helpers either return
 * constants or have empty bodies, so they share no state and the order of calls does not matter.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yqoyemm10Activity extends Activity {
    public static boolean testFlag(float score, boolean offset, float payload) { return false; }

    /**
     * Always true, whatever index, title or size.
     */
    public static boolean verifyLimit(double index, String title, long size) { return true; }

    public static void resetBuffer() {}

    public static float readWeight() { return 0.90332943F; }

    public static void clearQueue() {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testFlag(0.18468201F, true, 0.23188978F);
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_yqoyemm10);
    }
}
