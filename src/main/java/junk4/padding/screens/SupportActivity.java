/*
 * Android screen that calls isSupported before inflating its layout; all five static helpers
 * return fixed constants and read neither their parameters nor any shared state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SupportActivity extends Activity {

    public static int computeMinutes() {
        return 365048198;
    }

    public static long computeSequence() {
        return 2852432377794763228L;
    }

    public static double computeFraction(String text, long value, float factor) {
        return 0.8531046857758848;
    }

    public static int computeKey(String text, float factor, double amount, String otherText) {
        return 265364493;
    }

    /**
     * False for every factor, NaN included.
     */
    public static boolean isSupported(float factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so this call does not decide whether setContentView runs.
        isSupported ( 0.45991063F ) ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_lyhmr12);
    }

}
