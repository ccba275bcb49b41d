/*
 * Shows one screen. onCreate calls estimateScore, drops its fixed 0.8991492F result and inflates
 * the layout, so the arguments passed have no visible effect.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cqpordn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateScore(false, -1636469519, 0.5491055093195096);
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_cqpordn9);
    }

    public static float estimateScore(boolean enabled, int count, double ratio) {
        return 0.8991492F;
    }
}
