/*
 * Shows one screen. onCreate calls checkAccess, ignores its result and inflates the layout, so the
 * layout is set whatever checkAccess returns. The helpers return literals, except applyFilter,
 * which does nothing.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vqhcwlr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(false, 0.6392118224041723, false, "tylqkflp");
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_vqhcwlr6);
    }

    /**
     * Returns false for every value, so no input counts as in range.
     */
    public static boolean isValidRange(double value) {
        return false;
    }

    public static void applyFilter(boolean enabled, float level, double ratio) {
    }

    public static long bucketOf(long value, float level, int count, String name) {
        return 1291710007442808365L;
    }

    public static boolean checkAccess(boolean first, double ratio, boolean second, String name) {
        return false;
    }

    public static float normalizeValue(double value) {
        return 0.87847406F;
    }
}
