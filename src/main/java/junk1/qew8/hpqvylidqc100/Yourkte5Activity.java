/*
 * Shows a fixed layout on creation after calling blendWeight. Each static helper returns a
 * constant.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yourkte5Activity extends Activity {
    public static boolean isActive() { return true; }

    public static String formatHeader(boolean key, int factor) { return "dmofap"; }

    public static int pickSlot(boolean value, double version, int payload, boolean limit) { return 166955370; }

    /**
     * Returns the same float for any payload, amount and index, so the weights passed in onCreate
     * do not change it.
     */
    public static float blendWeight(String payload, float amount, float index) { return 0.05038929F; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight("wnoxxq", 0.5866925F, 0.25913942F);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_yourkte5);
    }
}
