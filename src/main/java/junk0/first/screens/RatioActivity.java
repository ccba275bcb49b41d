/*
 * Shows a single layout screen. onCreate calls scaleValue and drops the returned double, then
 * inflates the layout. Every helper returns a fixed value regardless of its arguments, so the
 * order of calls has no bearing on any result.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue("ihdpnfuoqo", true, "sow");
        setContentView(R.layout.junk0_lytqho0_jmvspfjduocvk41_activity_eclpngbjt0);
    }

    public static float computeRatio(boolean flag) {
        float result = 0.10014099F;
        return result;
    }

    public static double scaleValue(String firstText, boolean flag, String secondText) {
        double result = 0.2523582492221196D;
        return result;
    }

    /**
     * The amount, number and flag are all ignored.
     */
    public static float deriveWeight(float amount, long number, boolean flag) {
        float result = 0.9334563F;
        return result;
    }
}
