/*
 * Activity that inflates its layout and then computes a balance from two flags and a double.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tjhyiujjl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_tjhyiujjl11);

        final boolean u = true;
        final boolean k = true;
        final double l = 0.5623173606974449;
        final long c = computeBalance(u, k, l);
    }


    /**
     * Returns the same negative literal for every input combination, since none of the three
     * parameters is read.
     */
    public static long computeBalance(boolean y, boolean l, double m) {
        return -1166993316070736710L;
    }
}
