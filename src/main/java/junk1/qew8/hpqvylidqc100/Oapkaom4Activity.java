/*
 * Shows a fixed layout on creation, then calls updateAlpha. The two void helpers have empty bodies
 * and the other two return constants, so no alpha or slot value is changed or stored.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oapkaom4Activity extends Activity {
    public static void applyShift(int flag, long offset, int token) {}

    /**
     * Has an empty body, and the mode argument is dropped.
     */
    public static void updateAlpha(double mode) {}

    public static int readSlot() { return -888982433; }

    public static double computeGrade(String offset, long limit, int payload, String key) { return 0.8831070318828873; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_oapkaom4);
        updateAlpha(0.7955953072532281);
    }
}
