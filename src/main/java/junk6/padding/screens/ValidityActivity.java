/*
 * Sets the layout, then calls isValid with fixed numbers; every static method returns a fixed
 * literal or does nothing, and none reads its arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ValidityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_sipkfy6);
        isValid(0.33596897F, 0.7224492529352734, 0.07046327662139296, 4153073226213555312L);
    }

    public static float getBias() {
        return 0.048732698F;
    }

    public static void resetState() {}

    /**
     * Returns false for all inputs, so the call in onCreate yields false too.
     */
    public static boolean isValid(float displayName, double maxY, double screenWidth, long delta) {
        return false;
    }

    public static float scaleFactor(float minY, String ramZ, boolean tvxX, boolean minX) {
        return 0.5293695F;
    }
}
