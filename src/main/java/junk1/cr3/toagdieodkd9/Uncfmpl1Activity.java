/*
 * Inflates a layout after calling measureLevel, whose constant float result is discarded. Neither
 * helper reads state: clearBuffer does nothing and measureLevel ignores both flags.
 */
package junk1.cr3.toagdieodkd9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uncfmpl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel(false, true);
        setContentView(R.layout.junk1_cr3_toagdieodkd9_activity_uncfmpl1);
    }

    public static void clearBuffer() {
    }

    public static float measureLevel(boolean flag, boolean force) {
        return 0.6657259F;
    }
}
