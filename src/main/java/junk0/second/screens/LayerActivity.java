/*
 * Shows a single layout screen after calling tagFor, whose fixed string result is dropped. The
 * three void helpers have empty bodies, so calling them in any order or with any arguments leaves
 * no state behind.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LayerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(false, false, false);
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_nptxixc2);
    }

    /**
     * All eight flag combinations return the same tag.
     */
    public static String tagFor(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        String result = "akwmfujmb";
        return result;
    }

    public static void updateLayer(boolean flag, int index) {
    }

    public static void adjustGain(float firstAmount, float secondAmount, boolean flag) {
    }

    public static void logSample(double firstValue, double secondValue, String text) {
    }
}
