/*
 * Activity that runs the base setup, calls a static helper that does nothing, then inflates its
 * layout; the other static helpers each return a fixed value and ignore their parameters.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsetC(false);

        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_fkedyaks4);
    }

    public static double computeRatioA(float scale, String text, String key) {
        return 0.8267474129838941;
    }

    public static float computeScaleG(String text, double limit, double ratio) {
        return 0.70841604f;
    }

    public static String readLabelE(boolean flag) {
        return "xvluieocdb";
    }

    /**
     * Returns the same negative long; count, label and start are never read.
     */
    public static long computeStampE(double count, long label, int start) {
        return -7624085786207835271L;
    }

    public static void applyOffsetC(boolean flag) {
        return;
    }
}
