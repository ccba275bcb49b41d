/*
 * Activity that runs the base setup, inflates its layout, then calls a static helper that does
 * nothing with its two strings.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageTenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_xofkuf10);
        applyOffsetH("kouauggey", "cdh");
    }

    public static void applyOffsetH(String first, String second) {
        return;
    }

    public static double computeRatioD(float ratio, float value, boolean flag, int limit) {
        return 0.6805194810157891;
    }

    /**
     * Returns false for any input, so a NaN t or a negative start changes nothing.
     */
    public static boolean checkFlagE(int start, float count, boolean flag, double t) {
        return false;
    }
}
