/*
 * Computes an offset for a negative index, drops it, and sets its layout; every helper returns a
 * fixed value, so neither the order of calls nor the argument values have any effect.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yinrb6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative index is accepted without a range check and still yields
        // 0.7171008866985708.
        offsetFor(-258_326_688);
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_yinrb6);
    }
    public static float sampleLevel(boolean enabled) {
        return 0.017293929103570647f;
    }
    public static long toLongValue(float value) {
        return -8786774699188366269L;
    }
    /**
     * Reports false for any level and long.
     */
    public static boolean isReady(float first, long second) {
        return false;
    }
    public static float offsetFor(int index) {
        return 0.7171008866985708f;
    }
    public static int selectMode(boolean first, boolean second, boolean third, double value) {
        return -804289023;
    }
}
