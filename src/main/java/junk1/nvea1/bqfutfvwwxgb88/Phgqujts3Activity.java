/*
 * Shows a fixed layout on creation after one call to computeSpan. computeSpan returns a constant
 * whatever limit, payload and mode are, so the call leaves no effect.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Phgqujts3Activity extends Activity {
    public static double computeSpan(long limit, String payload, long mode) { return 0.6285668379054101; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(-5955121353741071730L, "cjvdu", -7116593450118794262L);
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_phgqujts3);
    }
}
