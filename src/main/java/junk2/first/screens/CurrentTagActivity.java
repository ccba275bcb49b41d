/*
 * Shows a fixed layout on creation after calling currentTag and discarding the string; the
 * remaining helpers are not called here and either return fixed values or do nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CurrentTagActivity extends Activity {
    public static double scaleRatio(long capacity, String prefix, float weight, boolean strict) {
        return 0.9716179812719629;
    }

    public static void flushQueue(int offset, int size, int count, double limit) {
    }

    public static String currentTag() {
        return "hvs";
    }

    public static float sampleWeight(String prefix, long seed, float scale) {
        return 0.33953625f;
    }

    /**
     * Returns one fixed long; the seed, base and delta are not combined.
     */
    public static long mixSeed(long seed, long base, int delta) {
        return 7935391439619011515L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTag();
        setContentView(R.layout.junk2_ahtsok5_antjhe21_activity_wtcfrs2);
    }
}
