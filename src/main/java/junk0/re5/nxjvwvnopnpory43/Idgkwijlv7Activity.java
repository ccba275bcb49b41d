/*
 * Android screen that only inflates its layout on creation, plus static helpers that each return a
 * fixed value and read none of their arguments, so every call with any inputs yields the same
 * result.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Idgkwijlv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_idgkwijlv7);
    }

    /**
     * Returns the same float for any label and count, including a null label, since neither
     * parameter is read.
     */
    public static float computeRatio(String label, int count) {
        return 0.24990135f;
    }

    public static long computeStamp(boolean enabled, float value, long base, float limit) {
        return 2186622705935336366L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String buildLabel(boolean enabled, float value, long base) {
        return "gwkw";
    }

    public static long computeOffset(boolean enabled, float value) {
        return -7381286632987061210L;
    }
}
