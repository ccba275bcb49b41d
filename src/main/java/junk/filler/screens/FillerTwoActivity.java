/*
 * Activity that only inflates one fixed layout. Its static helpers ignore their arguments and
 * return constants.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is discarded, so nothing set here reaches setContentView.
        getPlaceholderDoubleAlt(-69855054);
        setContentView(R.layout.junk0_agx2_cjxmq52_activity_ipkxgu2);
    }

    /**
     * Not called in this class; returns the same string for any input.
     */
    public static String getPlaceholderString(int i, int i2, double d) { return "isllhea"; }

    public static double getPlaceholderDouble(double d, float f, boolean z, String str) { return 0.3493227299981698d; }

    public static double getPlaceholderDoubleAlt(int i) { return 0.0170453681817494d; }
}
