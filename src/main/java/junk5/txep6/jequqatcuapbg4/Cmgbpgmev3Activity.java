/*
 * Shows one screen. onCreate calls calculateWeight, which returns 0.716149484219212 for any name,
 * numbers or flag, then ignores that value and inflates the layout.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cmgbpgmev3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight("rrk", 0.45529258F, false, 0.55242795F);
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_cmgbpgmev3);
    }

    /**
     * name may be null, since it is never read.
     */
    public static double calculateWeight(String name, float first, boolean enabled, float second) {
        return 0.716149484219212;
    }
}
