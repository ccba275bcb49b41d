/*
 * Calls blendRate with a fixed token, bias and flag, ignores the double it returns, then inflates
 * the layout. updateBounds stores nothing and hasPending always returns true, so none of the
 * helpers share state.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vweyu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRate(5488290781200192456L, 0.5923704627805385, false);
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_vweyu0);
    }

    public static double blendRate(long token, double bias, boolean force) {
        return 0.44446760334720203;
    }

    public static void updateBounds(float rate, double weight, double limit) {
    }

    public static boolean hasPending() {
        return true;
    }
}
