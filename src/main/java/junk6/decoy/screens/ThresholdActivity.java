/*
 * Calls getThreshold, then sets the screen's layout; each static method returns a fixed literal or
 * does nothing, and none reads its arguments or touches shared state.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is not kept, so this call has no effect on what the screen shows.
        getThreshold(0.8997787336668307);
        setContentView(R.layout.junk6_jmkc8_gokuiw97_activity_eljdgk2);
    }

    public static float getMargin(long flViewCount, int flViewFeatureExtractorV, double elCurrencies) {
        return 0.3485785F;
    }

    public static String getPrefix(float minZ) {
        return "wouyxorv";
    }

    public static float getThreshold(double vnB) {
        return 0.88282394F;
    }

    public static long getInterval(float cnBMax, float displayName, double screenHeight) {
        return -5630933252230430554L;
    }

    public static void adjustRange(float cnH, float limitInched) {}
}
