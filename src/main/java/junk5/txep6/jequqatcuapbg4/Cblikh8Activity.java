/*
 * Shows one screen. onCreate calls formatAmount, discards the returned string and then inflates
 * the layout. Each helper here returns a constant that does not depend on its inputs.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cblikh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.6409488549230196, 0.74272794F);
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_cblikh8);
    }

    public static String formatAmount(double amount, float scale) {
        return "wcim";
    }

    public static float measureWidth(float first, String text, long value, float second) {
        return 0.4347816F;
    }

    /**
     * Gives the same negative int for both true and false.
     */
    public static int readCode(boolean enabled) {
        return -945964279;
    }
}
