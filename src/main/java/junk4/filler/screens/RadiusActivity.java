/*
 * Android screen that inflates its layout and then calls computeRadius; every static helper
 * returns one fixed constant, so the arguments passed, such as the two strings here, change
 * nothing.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RadiusActivity extends Activity {

    /**
     * Returns the same long for any factor, NaN included.
     */
    public static long computeDepth(float factor) {
        return 3313345184207715661L;
    }

    public static float computeAlpha(long value) {
        return 0.43354958F;
    }

    public static float computeRadius(String text, float factor, String otherText, int count) {
        return 0.008982122F;
    }

    public static long computeCost(float factor, float otherFactor, double amount) {
        return -1276116487287478149L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_kjaam3);
        computeRadius ( "afts", 0.9615727F, "pci", 645829734 ) ;
    }

}
