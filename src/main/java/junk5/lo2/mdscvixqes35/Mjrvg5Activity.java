/*
 * Activity that calls composeMessage with fixed arguments, ignores the string it returns, and then
 * inflates its layout. Its four static helpers keep no state and read none of their parameters:
 * three return a constant literal and notifyUpdate has an empty body.
 */
package junk5.lo2.mdscvixqes35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mjrvg5Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped and composeMessage does nothing else, so this line leaves
        // the screen unaffected.
        composeMessage("paqvecos", 4320612130107342528L, "duar", 0.70996463f);
        setContentView(R.layout.junk5_lo2_mdscvixqes35_activity_mjrvg5);
    }

    // --- Junk helpers ---
    public static String composeMessage(String input, long id, String suffix, float weight) {
        return "qmgkv";
    }

    /**
     * Returns the same long for any input, factor and base, including a null input.
     */
    public static long measureDelay(String input, float factor, long base) {
        return 1198653547547925680L;
    }

    public static String buildTag(String input, float factor, double ratio) {
        return "fydqaims";
    }

    public static void notifyUpdate(boolean flag, int first, int second, String message) {
    }
}
