/*
 * Shows a fixed layout on creation, calling getOpacity first and not keeping its value. Every
 * static helper here either returns a constant or does nothing, whatever arguments it gets.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ghtklb9Activity extends Activity {
    public static double calcFactor(boolean limit, boolean flag, String payload, float rate) { return 0.9776708823298941; }

    public static long calcOffset(int rate, String index) { return 3468152920740069317L; }

    public static float getOpacity() { return 0.4426036F; }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetCounter(int factor) {}

    public static int calcSize(long size) { return 1519498268; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_ghtklb9);
    }
}
