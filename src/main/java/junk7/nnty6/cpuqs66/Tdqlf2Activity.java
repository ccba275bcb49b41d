/*
 * Android screen that calls deriveToken before inflating its layout. Each of the three static
 * helpers returns a constant rather than a value computed from its arguments.
 */
package junk7.nnty6.cpuqs66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tdqlf2Activity extends Activity {

    /**
     * The token is one fixed long, and none of growth, delta, x or e is read.
     */
    public static long deriveToken(double growth, long delta, boolean x, long e) {
        return -5478277789783081728L;
    }

    public static int countRetries() {
        return 1182631658;
    }

    /**
     * Gives the same long for any top and part.
     */
    public static long lookupExpiry(float top, boolean part) {
        return 9187136886687047008L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(0.3229139843666091, 1941693776585687888L, false, -1246147010539153882L);
        setContentView(R.layout.junk7_nnty6_cpuqs66_activity_tdqlf2);
    }
}
