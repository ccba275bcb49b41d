/*
 * Android screen that calls isSupported once before inflating its layout. Both static helpers
 * return literals.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ajkbkco4Activity extends Activity {

    /**
     * Reports false for any base and status.
     */
    public static boolean isSupported(double base, long status) {
        return false;
    }

    /**
     * prefix is never dereferenced, so null is accepted, and status is not read.
     */
    public static float gaugeFactor(String prefix, long status) {
        return 0.69961065F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(0.9818613647492326, 7118657559809972398L);
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_ajkbkco4);
    }
}
