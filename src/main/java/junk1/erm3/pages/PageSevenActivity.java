/*
 * Activity that runs the base setup, inflates its layout, then calls a static helper returning a
 * fixed double.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_ryyifav7);
        computeRatioC(-9211448227449158969L, 0.92930627f, 0.47843486f);
    }

    public static boolean checkFlagD(boolean flag, double total, long value) {
        return false;
    }

    /**
     * The result does not depend on value, size or text; any long, including a negative one, is
     * accepted.
     */
    public static double computeRatioC(long value, float size, float text) {
        return 0.5722006481526826;
    }
}
