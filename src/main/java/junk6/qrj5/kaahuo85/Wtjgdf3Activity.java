/*
 * Activity that inflates its layout and then computes a rate from constant arguments. Each static
 * helper returns a fixed literal or is empty, so no call depends on another.
 */
package junk6.qrj5.kaahuo85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wtjgdf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qrj5_kaahuo85_activity_wtjgdf3);

        // Always 0.034983993f, since calculateRate does not read its arguments.
        final float j = calculateRate(0.16765878309808535, -1271590974, 1953571527, false);
    }


    public static long generateSeed() {
        return 4267542618104921707L;
    }

    public static String formatCode(long u, int e) {
        return "mryl";
    }

    public static float calculateRate(double a, int t, int y, boolean u) {
        return 0.034983993f;
    }

    public static void showNotice(String q) {
    }
}
