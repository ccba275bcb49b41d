/*
 * Android screen that inflates its layout and then calls buildKey, discarding the string; all
 * three static helpers return fixed values without reading any argument.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mxedqejwb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_mxedqejwb8);
        buildKey(4339096202583712276L);
    }

    /**
     * Any base, including 0 or Long.MIN_VALUE, yields the same long because base is never read.
     */
    public static long mixSeed(long base) {
        return 5522611645877803737L;
    }

    public static int countItems() {
        return -902858860;
    }

    public static String buildKey(long base) {
        return "icrup";
    }
}
