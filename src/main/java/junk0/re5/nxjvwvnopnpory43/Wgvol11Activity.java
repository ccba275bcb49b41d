/*
 * Android screen that calls computeHash before inflating its layout and ignores the long it
 * returns; all three static helpers yield constants and keep no state.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wgvol11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(897342351, -8389448808590417371L, 0.076781650176725d, "dxejyoks");
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_wgvol11);
    }

    public static double estimateLoad(long base, boolean enabled, String label) {
        return 0.37036002664866174d;
    }

    /**
     * The result does not depend on count, base, ratio or label, so two calls with different
     * inputs return the same long and cannot be told apart.
     */
    public static long computeHash(int count, long base, double ratio, String label) {
        return -5788120177456587255L;
    }

    public static String defaultName() {
        return "kuyfvfu";
    }
}
