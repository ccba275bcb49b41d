/*
 * Android screen that calls computeStep and then inflates its layout; its three static helpers
 * return fixed results and ignore their arguments.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class StepActivity extends Activity {

    /**
     * True for any input, null text included, because text is never read.
     */
    public static boolean isAllowed(int count, int otherCount, double amount, String text) {
        return true;
    }

    public static double computeAverage(double amount, long value, float factor, int count) {
        return 0.7921274806033677;
    }

    public static long computeStep() {
        return -4541177148147476350L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStep() ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_yjuari3);
    }

}
