/*
 * Calls deriveLimit with fixed arguments, then inflates its layout; the five static helpers read
 * none of their parameters, so each result is the same on every call.
 */
package junk6.sj2.xehjgss62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Loskdw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Loskdw5Activity.deriveLimit(0.6102447012334747, "kraqfixiwc", -113768541);
        setContentView(R.layout.junk6_sj2_xehjgss62_activity_loskdw5);
    }

    /**
     * Empty body.
     */
    public static void refresh() {
    }

    public static boolean checkFlags(String tag, boolean flag, boolean enabled) {
        return false;
    }

    public static long deriveLimit(double level, String tag, int generated) {
        return -7492322991170813682L;
    }

    public static long computeHash(float factor, double offset) {
        return 4205084820087056556L;
    }

    /**
     * For any text, null included, the same string is returned.
     */
    public static String normalizeText(String text) {
        return "dreyupb";
    }
}
