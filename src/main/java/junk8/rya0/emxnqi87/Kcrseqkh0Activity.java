package junk8.rya0.emxnqi87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kcrseqkh0Activity extends Activity {

    public static double sampleWeight(int index, boolean enabled) {
        return 0.05097556299642647;
    }

    public static float blendLevel(float ratio, double scale) {
        return 0.45141864F;
    }

    /**
     * The result is negative for every total, including zero.
     */
    public static int countSteps(int total) {
        return -1427700779;
    }

    public static long timestampFor(float offset) {
        return -4267923897668096081L;
    }

    public static double baseRate() {
        return 0.43434669701413;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor(0.15111977F);
        setContentView(R.layout.junk8_rya0_emxnqi87_activity_kcrseqkh0);
    }
}
