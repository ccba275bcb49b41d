/*
 * Shows one screen. Its static helpers ignore their arguments and either do nothing or return
 * fixed constants. onCreate calls apply before setting the layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ApplyActivity extends Activity {

    public static void adjust(long firstLong, float firstFloat, long secondLong, float secondFloat) {  }

    public static void apply(float floatValue, int intValue) {  }

    public static long getDelay(double doubleValue) { return 9113089806692014099L; }

    public static double getRate(boolean flag, int firstInt, int secondInt) { return 0.48708877816986185d; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply has an empty body, so calling it before setContentView has no visible effect.
        apply(0.22896141f, 1707805274);
        setContentView(R.layout.junk9_lfq3_xxxobfrgkp79_activity_nwxhqul6);
    }
}
