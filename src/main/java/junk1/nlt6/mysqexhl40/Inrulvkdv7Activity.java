/*
 * On creation, scores a sample with a fixed float, label and flag, drops the score, then sets the
 * layout; the three helpers return constants and hold no state between calls.
 */
package junk1.nlt6.mysqexhl40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Inrulvkdv7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(0.9443008f, "vgeywx", false);
        setContentView(R.layout.junk1_nlt6_mysqexhl40_activity_inrulvkdv7);
    }
    public static double scoreSample(float first, String second, boolean enabled) {
        return 0.8409254708251614d;
    }
    /**
     * Any flag and value give the same long.
     */
    public static long rollSeed(boolean enabled, float value) {
        return -8940056349772508253L;
    }
    /**
     * Returns the same label for any index, even for a null label argument, since the label is
     * never read.
     */
    public static String describeState(int index, String label) {
        return "ptbjkpsi";
    }
}
