/*
 * Calls buildKey with fixed arguments before inflating its layout; the four static helpers keep no
 * state and return constants, so isLocked is always false.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oanslcul7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oanslcul7Activity.buildKey(0.31038994F, -517659224, "rawyh", "mfvawer");
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_oanslcul7);
    }

    public static boolean isLocked() {
        return false;
    }

    public static float readBias(boolean enabled, double size) {
        return 0.4935F;
    }

    /**
     * Null label or weight strings are accepted, since no parameter is read.
     */
    public static int buildKey(float range, int rate, String label, String weight) {
        return 1821308560;
    }

    public static double computeRate(boolean enabled, boolean flag, float weight) {
        return 0.7196357259822961;
    }
}
