/*
 * On creation, tallies hits with fixed arguments, discards the count and sets its layout; each of
 * the other helpers returns a constant or, for logging, does nothing, so no state passes between
 * them.
 */
package junk1.nlt6.mysqexhl40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wkukqpx2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyHits(0.5760744454553816d, 0.961284f, 708_167_885, "bblynahtt");
        setContentView(R.layout.junk1_nlt6_mysqexhl40_activity_wkukqpx2);
    }
    public static float weighRecord(long seed, float value) {
        return 0.5096048903465271f;
    }
    public static int tallyHits(double first, float second, int third, String fourth) {
        return -1_114_989_985;
    }
    public static int pickOffset(long seed, float value, int index) {
        return 991_596_781;
    }
    /**
     * Returns true for any two floats, long and string, null included, since none of them is read.
     */
    public static boolean matchPattern(float first, float second, long third, String fourth) {
        return true;
    }
    /**
     * Has an empty body, so no event is recorded for any index or flag.
     */
    public static void logEvent(int index, boolean enabled) {
    }
}
