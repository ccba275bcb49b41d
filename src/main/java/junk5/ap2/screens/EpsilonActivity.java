/*
 * Activity that inflates one fixed layout on creation; its static helpers return constants and
 * ignore every argument, including the bounds passed to computeWeight.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class EpsilonActivity extends Activity {
    public static int readCount() {
        return 1601315420;
    }

    public static int computeSlot(int index) {
        return 1809743356;
    }

    public static float computeWeight(double base, boolean flag, double min, double max) {
        return 0.5646498f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot value is discarded before the layout is set.
        computeSlot(387453767);
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_iitqmsh5);
    }
}
