/*
 * Activity that shows one fixed layout on creation; checkMatch always returns true and both
 * builders return fixed strings, ignoring seeds, counts and scales.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LambdaActivity extends Activity {
    public static boolean checkMatch(double ratio, boolean flag, double limit, String label) {
        return true;
    }

    public static String buildTitle(long seed, String prefix) {
        return "hrcmnabf";
    }

    public static String buildSummary(long seed, int count, float scale) {
        return "fikxj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The match result is dropped, so the layout is set regardless of the outcome.
        checkMatch(0.17848762983784627D, false, 0.3638461958289124D, "igciwpi");
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_yvfkrtl1);
    }
}
