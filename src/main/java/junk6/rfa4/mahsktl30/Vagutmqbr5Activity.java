/*
 * Activity that inflates its layout and then sums charges from constant arguments. Each of its
 * four static helpers returns a fixed literal or has an empty body.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vagutmqbr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_vagutmqbr5);

        // Always 5275622459179211064L. No arithmetic is done on the inputs, so the large longs
        // cannot overflow.
        final long f = sumCharges(301830626,
            6948399420324725262L, -8130168221786160581L);
    }


    public static long sumCharges(int j, long w, long x) {
        return 5275622459179211064L;
    }

    public static boolean isSettled(double e) {
        return false;
    }

    public static void logPayment(long g, float y) {
    }

    public static long scaleAmount(long y, boolean v) {
        return -2566205500721313411L;
    }
}
