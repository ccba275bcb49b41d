/*
 * Activity that derives a long from four constant arguments and then inflates its layout.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Auhnxwa9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean r = false;
        final double i = 0.1497378006638581;
        final double y = 0.40098409633413434;
        final long l = -6655993961896236587L;
        final long b = deriveStamp(r, i, y, l);

        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_auhnxwa9);
    }

    /**
     * Returns the same negative literal each time and reads neither the flag, the two doubles nor
     * the long, so the result cannot vary with input.
     */
    public static long deriveStamp(boolean k, double d, double x, long p) {
        return -8370011956887680180L;
    }
}
