/*
 * Sets its layout, then calls isPaused, which returns true; applyDelay has an empty body.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Etttt6Activity extends Activity {

    public static boolean isPaused() {
        return true;
    }

    /**
     * Any val, including NaN, has no effect.
     */
    public static void applyDelay(float val) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_etttt6);
        isPaused();
    }
}
