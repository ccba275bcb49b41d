/*
 * Shows one screen. onCreate calls computeOffset, which returns 0.2713142075962398 whatever count,
 * ratio or flag it gets, discards the result and inflates the layout.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fqpbhqjru2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(1009455161, 0.006545264151659458, true);
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_fqpbhqjru2);
    }

    public static double computeOffset(int count, double ratio, boolean enabled) {
        return 0.2713142075962398;
    }
}
