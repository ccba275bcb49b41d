/*
 * Calls isActive, then sets the screen's layout; isActive always returns true and computeStamp
 * returns one fixed negative long.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_tnuhwm8);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Ignores all four arguments; every call gives the same value.
     */
    public static long computeStamp(double persistent, int digits, float textureFeatureExtractorV3, long baseSprite) {
        return -6283043495180829148L;
    }
}
