/*
 * Activity that reads getGain during onCreate, before the layout is set. Its four static helpers
 * return fixed values, and isValid is false for any float.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hypwjicq11Activity extends Activity {

    /**
     * iterations is not read, so zero or negative counts still return this value.
     */
    public static long getStartTime(double base, int iterations) {
        return 6000014049963887272L;
    }

    public static float getGain() {
        return 0.17034137f;
    }

    public static float getAngle() {
        return 0.36159974f;
    }

    public static boolean isValid(float value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain();
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_hypwjicq11);
    }
}
