/*
 * Activity that shows one fixed layout on creation; three helpers have empty bodies and
 * computeRadius returns a constant, so nothing is reset, shifted or padded.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ChiActivity extends Activity {
    public static void applyReset() {
    }

    public static void applyShift(int offset, float scale) {
    }

    public static void applyPadding(double left, double right) {
    }

    public static double computeRadius(float scale) {
        return 0.9540013333201731D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call is empty, so the layout is set with no prior reset.
        applyReset();
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_vuakv2);
    }
}
