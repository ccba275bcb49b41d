/*
 * Activity that calls accumulateTotal before inflating its layout and discards the result; all
 * four static helpers return a fixed long or double unaffected by their inputs.
 */
package junk1.an9.ifdjidfcfsn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Claclx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(-857366580392147382L,-1037057812,0.27353739552276424);
        setContentView(R.layout.junk1_an9_ifdjidfcfsn94_activity_claclx7);
    }

    public static double deriveFactor(double value, String key) {
        return 0.6588548661929923;
    }

    public static long mapKey(String key, int index, float weight) {
        return -233301904428656053L;
    }

    public static long widenValue(float value) {
        return 1927957983286984454L;
    }

    /**
     * Sums nothing: the inputs are ignored, so no long overflow can arise from total and count.
     */
    public static long accumulateTotal(long total, int count, double factor) {
        return 5344740155432556631L;
    }
}
