/*
 * Activity that shows one fixed layout on creation; applyDelay and applyLimit have empty bodies,
 * so no delay or limit is applied, and the other helpers return constants.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ZetaActivity extends Activity {
    public static void applyDelay(long delay) {
    }

    public static float computeGain(String name, float low, float high, boolean flag) {
        return 0.91400737f;
    }

    public static String buildTag(double x, double y, boolean flag, float scale) {
        return "xpcmvs";
    }

    public static void applyLimit(float limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag string is discarded before the layout is set.
        buildTag(0.25043627826161485D, 0.890599916383585D, true, 0.6609045f);
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_jvbli3);
    }
}
