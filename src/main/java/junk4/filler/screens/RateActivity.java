/*
 * Android screen that calls computeRate before inflating its layout; all four static helpers
 * return fixed constants and ignore their arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RateActivity extends Activity {

    public static long computeHash(String text, String otherText) {
        return 7124821695220197683L;
    }

    /**
     * Returns a float, not a boolean, and the same one for true and false.
     */
    public static float isVisible(boolean flag) {
        return 0.8794429F;
    }

    public static double computeRate(String text, boolean flag, double amount) {
        return 0.6926204817222236;
    }

    public static double computeAmount(String text, int count) {
        return 0.26053293188205706;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned rate is not kept.
        computeRate ( "byurytkkg", true, 0.8533529755677228 ) ;
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_hffuedcn4);
    }

}
