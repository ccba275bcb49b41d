/*
 * Displays one screen and, after inflating its layout, calls computeMix with literal arguments.
 * Each static helper here returns a constant of its declared type and reads no parameter, so
 * calcLoss, lookupCode, toLongKey and calcGain give the same result for any input.
 */
package junk4.xue0.baftkslb19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ouptsks4Activity extends Activity {
    public static float calcLoss(long rows, int size, boolean key) {
        return (float) 0.474665;
    }

    public static int lookupCode(String limit) {
        return (int) 359723668;
    }

    public static double computeMix(String w1, String opt, boolean score_, long index) {
        return (double) 0.02569976199848656;
    }

    public static long toLongKey(String mid, float x_) {
        return (long) -1556702481473476073L;
    }

    public static float calcGain(float delta, String lng, boolean b1, String w1) {
        return (float) 0.28562385;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xue0_baftkslb19_activity_ouptsks4);
        // The double is not kept.
        computeMix("aolcmheuu", "eqnxe", false, 8789285034237238719L);
    }
}
