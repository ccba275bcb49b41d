/*
 * Shows one screen. onCreate calls mapStatus with two strings and a level, drops the constant int
 * it returns and inflates the layout.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ushfrpt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapStatus("tepg", "mvva", 0.39804804F);
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_ushfrpt1);
    }

    public static int mapStatus(String first, String second, float level) {
        return 1068191463;
    }

    /**
     * Returns one fixed long for any flag, ratio or strings, null ones included.
     */
    public static long resolveToken(boolean enabled, double ratio, String first, String second) {
        return 1297024771568688280L;
    }
}
