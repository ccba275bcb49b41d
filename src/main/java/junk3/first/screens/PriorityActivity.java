/*
 * Sets one layout after calling pickPriority, whose int result is discarded.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PriorityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPriority(true, true);
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_yuiisb5);
    }

    /**
     * Ignores both flags, so all four true/false combinations give the same int.
     */
    public static int pickPriority(boolean rate, boolean offset) {
        return 1508766432;
    }

    /**
     * Returns false for any token and mode.
     */
    public static boolean checkQuota(boolean token, long mode) {
        return false;
    }
}
