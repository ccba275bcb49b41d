/*
 * Android screen that calls computeHeat before inflating its layout; the value helpers return
 * fixed constants, logTrace and resetCounters have empty bodies, and the class keeps no counters.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class HeatActivity extends Activity {

    public static float computeHeat(double amount, boolean flag) {
        return 0.12093055F;
    }

    /**
     * False for every combination of flags and numbers.
     */
    public static boolean isValid(double amount, boolean flag, boolean otherFlag, long value) {
        return false;
    }

    public static void logTrace(String text, String otherText, int count, int otherCount) {
    }

    public static double computeSpread(float factor, double amount, int count) {
        return 0.9912692173940599;
    }

    public static void resetCounters() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The heat value is not kept.
        computeHeat ( 0.8195972736076584, false ) ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_yafmbmdne7);
    }

}
