/*
 * Android activity that calls isReady and then sets its layout, with isReady and priority each
 * returning a fixed value for any arguments.
 */
package junk4.ykj4.gtiyccxkh63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hwlkw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always yields true here, and the result is not used.
        isReady(0.6777185f, "micxcmw", 2532945743308276888L);
        setContentView(R.layout.junk4_ykj4_gtiyccxkh63_activity_hwlkw0);
    }

    public static boolean isReady(float amount, String text, long number) {
        return true;
    }

    public static int priority(float amount, long number, String text) {
        return -447513720;
    }

}
