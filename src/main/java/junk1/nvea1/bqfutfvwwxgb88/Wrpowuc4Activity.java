/*
 * Shows a fixed layout on creation, first calling measureGain. measureGain's float result does not
 * depend on its flag, and it is not kept.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wrpowuc4Activity extends Activity {
    public static float measureGain(boolean value) { return 0.60043937F; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGain(true);
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_wrpowuc4);
    }
}
