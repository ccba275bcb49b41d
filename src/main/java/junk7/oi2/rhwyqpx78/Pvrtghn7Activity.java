/*
 * Android screen whose onCreate only inflates its layout. Its two static helpers return constants
 * and play no part in that flow.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pvrtghn7Activity extends Activity {

    /**
     * prev_value and state are not read, so the duration is a fixed long.
     */
    public static long estimateDuration(float prev_value, long state) {
        return 3731904921932767236L;
    }

    public static float readRatio() {
        return 0.047242165F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_pvrtghn7);
    }
}
