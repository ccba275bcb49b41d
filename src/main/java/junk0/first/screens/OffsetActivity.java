/*
 * Shows a single layout screen. onCreate calls applyOffset, whose body is empty, so the call
 * changes nothing before the layout is inflated. The other static helpers ignore their arguments
 * and return fixed values.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but has no effect on the view.
        applyOffset(0.6152838F, 0.8759037F, 0.8718943027430579D);
        setContentView(R.layout.junk0_lytqho0_jmvspfjduocvk41_activity_npfhnugqc4);
    }

    public static float readBias() {
        float result = 0.012314141F;
        return result;
    }

    public static String formatLabel(double value) {
        String result = "mmdlixtdwa";
        return result;
    }

    /**
     * Returns the same value for every index, including negative ones.
     */
    public static double measureSpan(int index) {
        double result = 0.13166131207770515D;
        return result;
    }

    public static void applyOffset(float firstAmount, float secondAmount, double value) {
    }
}
