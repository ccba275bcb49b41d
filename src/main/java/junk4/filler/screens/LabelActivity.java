/*
 * Android screen that inflates its layout and then calls computeLabel; all five static helpers
 * return fixed constants and never read their arguments, so they can be called in any order.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LabelActivity extends Activity {

    public static String computeLabel(boolean flag, float value) {
        return "ntjwnaslx";
    }

    public static long computeTimeout(long first, float value, String text, long second) {
        return 5443344577772574135L;
    }

    /**
     * Returns false even when flag is true.
     */
    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static double computeRatio() {
        return 0.9001984662109986;
    }

    public static int computeLimit() {
        return -859885123;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_edfgqjb0);
        computeLabel ( true, 0.72793573F ) ;
    }

}
