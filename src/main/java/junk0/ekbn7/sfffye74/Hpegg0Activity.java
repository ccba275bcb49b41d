/*
 * Android screen that calls adjustThreshold with a fixed float, then sets its layout; the two
 * other static helpers return constants.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hpegg0Activity  extends Activity {

    public static String buildHeader(double factor, boolean threshold, double limit, int leveL) {
    return "hajatb";
    }

    public static double getAlphaWeight(boolean limit, float x) {
    return 0.44973850640675106;
    }

    /**
     * Empty body, so no threshold is stored or changed by this call.
     */
    public static void adjustThreshold(float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            adjustThreshold(0.33009803F);
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_hpegg0);
    }
}
