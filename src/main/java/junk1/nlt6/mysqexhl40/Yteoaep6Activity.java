/*
 * Counts matches on creation with fixed arguments, drops the count, then sets the layout; each
 * helper returns a constant regardless of input.
 */
package junk1.nlt6.mysqexhl40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yteoaep6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(0.99643517f, "besf", false);
        setContentView(R.layout.junk1_nlt6_mysqexhl40_activity_yteoaep6);
    }
    /**
     * Treats any two strings, including null, as the same kind.
     */
    public static boolean sameKind(String first, String second) {
        return true;
    }
    /**
     * Gives the same title for every index, value, seed and extra.
     */
    public static String titleFor(int index, double value, long seed, long extra) {
        return "bgb";
    }
    public static int countMatches(float first, String second, boolean enabled) {
        return -171_510_347;
    }
}
