/*
 * Activity that picks a seed from four constant arguments before inflating its layout. All four
 * static helpers return fixed literals without reading their parameters.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Waufttbo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean s = false;
        final int d = -1696849512;
        final float y = 0.06572211F;
        final long u = 6029217001350896482L;
        // The arguments go in the order flag, float, long, int, which matches pickSeed's signature
        // rather than the order the locals were declared in. The result is always
        // -3754481470802762973L.
        final long r = pickSeed(s, y, u, d);

        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_waufttbo6);
    }

    public static long pickSeed(boolean v, float s, long y, int n) {
        return -3754481470802762973L;
    }

    public static long hashName(String s) {
        return -292001992800039603L;
    }

    public static double roundValue(double o) {
        return 0.039181961879558136;
    }

    public static float averageOf(long b, long t) {
        return 0.665725f;
    }
}
