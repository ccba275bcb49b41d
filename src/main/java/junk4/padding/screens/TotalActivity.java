/*
 * Android screen that inflates its layout and then calls computeTotal; all five static helpers
 * return fixed constants, so, for example, computeShift gives the same long for true and for
 * false.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TotalActivity extends Activity {

    public static long computeTotal() {
        return 6369067151572696819L;
    }

    public static long computeShift(boolean flag) {
        return -4568665808447899747L;
    }

    /**
     * Returns one fixed string; amount, value and text are never read.
     */
    public static String buildPath(double amount, long value, String text) {
        return "irb";
    }

    public static double computeLoad(String text, int count) {
        return 0.5506643576983196;
    }

    public static double computeQuota(float factor, boolean flag, double amount, double otherAmount) {
        return 0.06300300085223887;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_pqoshg10);
        computeTotal() ;
    }

}
