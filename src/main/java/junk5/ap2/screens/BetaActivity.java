/*
 * Activity that shows one fixed layout when created; its static helpers ignore all arguments and
 * return constants, so results never vary with input.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BetaActivity extends Activity {
    public static double computeScale() {
        return 0.6030029498375067;
    }

    public static long computeSeed(long base, String label, float scale) {
        return 3320391898765980095L;
    }

    public static int computeCode(long start, long end, int seed) {
        return 873315261;
    }

    public static boolean isReady(String text, int first, int second, float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_bnpyjpm0);
        // Runs after setContentView, but the seed it returns is discarded, so the order has no
        // visible effect.
        computeSeed(-5626922294837467385L, "kakers", 0.5456825f);
    }
}
