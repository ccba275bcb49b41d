/*
 * Sets a fixed layout during onCreate after one static call whose value is dropped. Every helper
 * here returns a literal and holds no state.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qjaxxccpn3Activity extends Activity {

    /**
     * Repeated calls return the same double, so the value never differs between calls.
     */
    public static double sampleNonce() {
        return 0.10229543987546863;
    }

    /**
     * All four arguments are ignored. The prefix may be null and the result is still the same
     * literal.
     */
    public static String buildToken(double seed, String prefix, float weight, boolean signed) {
        return "jnyvkratch";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleNonce();
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_qjaxxccpn3);
    }

    /**
     * Strong flag, user, level and label do not change the returned double.
     */
    public static double scoreCredentials(boolean strong, String user, float level, String label) {
        return 0.24199027121991;
    }

}
