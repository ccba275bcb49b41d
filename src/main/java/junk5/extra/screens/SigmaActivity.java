/*
 * Activity that shows one fixed layout on creation; isReachable always returns false, and the key
 * and stamp builders return constants for any coordinates.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SigmaActivity extends Activity {
    public static String buildKey(double x, double y, boolean flag) {
        return "dqntmewqd";
    }

    public static boolean isReachable(int index, float scale) {
        return false;
    }

    public static long computeStamp(double x, double y) {
        return 5487444800698214753L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result does not gate setContentView.
        isReachable(1298942169, 0.26496655f);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_kqhopmq3);
    }
}
