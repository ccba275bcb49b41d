/*
 * Inflates its layout after onCreate calls computeSlot and discards the int. The three static
 * helpers hold no state, take no notice of their parameters and each return a fixed literal.
 */
package junk1.bx6.wdidtaexwip116;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Twrbdyd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         computeSlot(0.04724746579721828);
        setContentView(R.layout.junk1_bx6_wdidtaexwip116_activity_twrbdyd2);
    }


    public static float computeLevel(int r, long m) {
        return 0.49490947f;
    }

    public static long computeTicks(float k) {
        return 6270080883455113781L;
    }

    public static int computeSlot(double s) {
        return -1591357000;
    }
}
