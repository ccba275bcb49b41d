/*
 * Android screen that calls hashLabel once and then inflates its layout. The five static helpers
 * share no state, and each returns a literal or does nothing.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ntgiqvuqx3Activity extends Activity {

    /**
     * The title is the same string for any status, index, value and seed.
     */
    public static String renderTitle(String status, int index, int value, int seed) {
        return "ywivwyqaq";
    }

    /**
     * No hash is computed, so "jfkyt" or any other status, even null, gives the same int.
     */
    public static int hashLabel(String status, double alpha, float new_value) {
        return 898295409;
    }

    public static double computeYield(long offset, String tag, int index, double cursor) {
        return 0.05484326004608109;
    }

    /**
     * Reports false for every alpha and entry.
     */
    public static boolean isStale(long alpha, int entry) {
        return false;
    }

    /**
     * Empty body, and this class holds no cache.
     */
    public static void warmUpCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("jfkyt", 0.9129305198970247, 0.34725237F);
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_ntgiqvuqx3);
    }
}
