/*
 * Activity that inflates its layout first and then calls a label helper. Each static helper
 * returns a fixed literal or does nothing, whatever its arguments.
 */
package junk6.qrj5.kaahuo85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dkvhnbccy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qrj5_kaahuo85_activity_dkvhnbccy4);

        final boolean flag = true;
        // Always yields the string aselo, because buildLabel reads none of its three arguments.
        final String r = buildLabel(flag, false, 0.38354031235646957);

    }


    public static String buildLabel(boolean k, boolean l, double r) {
        return "aselo";
    }

    public static void applyTint(float d, String c) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean checkFlag(boolean a, double p, int i1, int i2) {
        return false;
    }
}
