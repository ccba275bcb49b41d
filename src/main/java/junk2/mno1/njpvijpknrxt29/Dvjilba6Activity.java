/*
 * Shows one screen by inflating its layout, and onCreate calls none of the five static helpers.
 * buildToken, readLabel and scoreFlags return fixed values regardless of input, while applyShift
 * and recordSample have empty bodies, so none of them keeps state between calls.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dvjilba6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_dvjilba6);
    }

    public static String buildToken(int a, long b) {
        return "llqdyhwi";
    }

    public static void applyShift(float a, float b, long c) {
    }

    public static String readLabel() {
        return "jumuovtjq";
    }

    public static void recordSample(long a, String b, double c, int d) {
    }

    public static double scoreFlags(boolean a, boolean b, String c, boolean d) {
        return 0.5962345566123989;
    }
}
