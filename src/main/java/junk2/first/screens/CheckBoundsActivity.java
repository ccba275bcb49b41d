/*
 * Shows a fixed layout on creation after a checkBounds call whose result is ignored; the helpers
 * keep no state and read none of their arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CheckBoundsActivity extends Activity {
    public static double blendValue(long start, boolean enabled, float target, float strength) {
        return 0.3924846868142251;
    }

    public static int defaultLimit() {
        return -535503707;
    }

    /**
     * Passes every combination of bounds and cutoff, including negative ones such as -573475076 in
     * onCreate.
     */
    public static boolean checkBounds(double first, int second, int third, float cutoff) {
        return true;
    }

    public static int hashKey(String email, long id, String token) {
        return 231849897;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.3911782459396055, -573475076, 565126190, 0.5596491f);
        setContentView(R.layout.junk2_ahtsok5_antjhe21_activity_moxnsk6);
    }
}
