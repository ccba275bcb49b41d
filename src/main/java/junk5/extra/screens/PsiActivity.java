/*
 * Activity that shows one fixed layout on creation; applyNotice has an empty body and the other
 * two helpers return constants, ignoring every flag, seed and label.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PsiActivity extends Activity {
    public static void applyNotice(double ratio, String label, float scale, long seed) {
    }

    public static double computeTolerance(boolean first, boolean second, double ratio) {
        return 0.14563122051229516D;
    }

    public static String buildSuffix(float scale, long seed, boolean flag, String label) {
        return "dlvllw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tolerance is dropped before the layout is set.
        computeTolerance(false, true, 0.7331177471894521D);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_xqbmhxp5);
    }
}
