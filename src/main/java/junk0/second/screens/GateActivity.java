/*
 * Shows a single layout screen. onCreate calls passesGate and ignores its answer, so the layout is
 * set either way. Each helper returns a fixed value: passesGate is true for every input, isReady
 * is false on every call, and the remaining helpers ignore their flags and text.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class GateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passesGate(0.8373597F, 0.8534127712897345D, -408999076);
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_veytpf4);
    }

    public static double rateFactor(float amount, long number, boolean firstFlag, boolean secondFlag) {
        double result = 0.7614872986495452D;
        return result;
    }

    public static int countMatches(long number, boolean flag, String firstText, String secondText) {
        int result = -427124419;
        return result;
    }

    /**
     * Because the result is fixed at true, no amount, value or index can fail this check.
     */
    public static boolean passesGate(float amount, double value, int index) {
        boolean result = true;
        return result;
    }

    public static boolean isReady() {
        boolean result = false;
        return result;
    }

    /**
     * Returns the same mode string for any value and amount.
     */
    public static String describeMode(double value, float amount) {
        String result = "heyyc";
        return result;
    }
}
