/*
 * Android screen that calls pickIndex and then inflates its layout. The four static helpers share
 * no state, and each returns a literal that does not depend on its arguments.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Grkhdbit8Activity extends Activity {

    public static String formatTag(boolean bias, int current, float open, float threshold) {
        return "gcfp";
    }

    /**
     * The index is a fixed negative int whatever queue and total are.
     */
    public static int pickIndex(boolean queue, int total) {
        return -1730771616;
    }

    /**
     * artifact is not read, so the stamp is always the same long.
     */
    public static long stampTime(float artifact) {
        return -8133981839572288576L;
    }

    public static float weighValue(double artifact, float y, boolean id, int alg) {
        return 0.86470735F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no view is touched.
        pickIndex(true, 1020430511);
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_grkhdbit8);
    }
}
