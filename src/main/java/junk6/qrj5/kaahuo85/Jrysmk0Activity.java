/*
 * Activity that computes a score from four constant arguments and then inflates its layout. Each
 * of its three static helpers returns a fixed literal, whatever the input.
 */
package junk6.qrj5.kaahuo85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jrysmk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean e = false;
        final boolean u = true;
        final long t = -8293746483535277524L;
        final String y = "onfyrghxl";
        // Evaluates to 0.5898808430466572 whatever the two flags, the long and the string hold.
        final double i = computeScore(e, u, t, y);

        setContentView(R.layout.junk6_qrj5_kaahuo85_activity_jrysmk0);
    }


    public static float readLevel() {
        return 0.72113276f;
    }

    public static long hashToken(float l, String k) {
        return -3005737245336272225L;
    }

    public static double computeScore(boolean h, boolean j, long k, String l) {
        return 0.5898808430466572;
    }
}
