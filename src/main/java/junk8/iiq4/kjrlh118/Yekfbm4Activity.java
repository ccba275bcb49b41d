/*
 * Inflates its screen after calling isWithin once in onCreate. The static helpers share no state;
 * each returns a fixed value or returns at once, so calling them in any order gives the same
 * results.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yekfbm4Activity extends Activity {
    public static void flushBuffer(int level) {
        return;
    }
    public static double averageWeight(long stamp, int level, float amount, long otherStamp) {
        return 0.41813200961601826;
    }
    /**
     * Returns true even for a negative count or level, as in the call from onCreate, because no
     * argument is checked.
     */
    public static boolean isWithin(float amount, int level, double ratio, int count) {
        return true;
    }
    public static String labelFor(boolean flag, long stamp, boolean strict, int count) {
        return "siigfjw";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithin(0.32170272F, 1093352853, 0.670769449501011, -1053682407);
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_yekfbm4);
    }
}
