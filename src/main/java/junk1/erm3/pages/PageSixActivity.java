/*
 * Activity that runs the base setup, inflates its layout, then calls a static helper returning a
 * fixed double; the remaining static helpers return constants or do nothing.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_lvsfinds6);
        readRatioB();
    }

    public static String readLabelG(double ratio, double limit, float amount) {
        return "rfuiviqmqe";
    }

    public static void applyOffsetD(float count, String name) {
        return;
    }

    public static double readRatioB() {
        return 0.7469392952358983;
    }

    public static long computeStampF(String value) {
        return 1142609955752272608L;
    }

    /**
     * Bare return: text, key, count and score have no effect, so null strings pass.
     */
    public static void applyOffsetE(String text, String key, double count, float score) {
        return;
    }
}
