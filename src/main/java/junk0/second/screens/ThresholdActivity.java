/*
 * Shows a single layout screen after calling mapThreshold and dropping its result. The helpers
 * return fixed values: checkRange reports false for any text, amount or value, and blendRate,
 * mapThreshold and computeMean each give one constant regardless of input.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapThreshold(true, 8235751154885487829L);
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_ppfybjy1);
    }

    public static float blendRate(float amount, double value) {
        float result = 0.54784507F;
        return result;
    }

    public static boolean checkRange(String text, float amount, double value) {
        boolean result = false;
        return result;
    }

    public static float mapThreshold(boolean flag, long number) {
        float result = 0.6238248F;
        return result;
    }

    /**
     * Both values and the index are ignored, so the result stays the same when they change.
     */
    public static double computeMean(int index, double firstValue, double secondValue) {
        double result = 0.14382695178322125D;
        return result;
    }
}
