/*
 * Activity that inflates its layout and then computes a delay. Each of its five static helpers
 * returns a fixed literal and reads none of its arguments, so results do not depend on call order.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gdkqv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_gdkqv3);

        // Always 1643000119385248587L, whatever long and flag are passed.
        final long c = computeDelay(2869895640243040956L,
            true);
    }


    public static String describeState(boolean u) {
        return "pfqlyy";
    }

    public static float readWeight(boolean g, int u) {
        return 0.72504604f;
    }

    public static boolean isReady(boolean i, int g, long e) {
        return true;
    }

    public static long computeDelay(long l, boolean u) {
        return 1643000119385248587L;
    }

    public static boolean isExpired(float i) {
        return false;
    }
}
