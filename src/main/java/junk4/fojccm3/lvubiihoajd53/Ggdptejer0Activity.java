/*
 * An Android screen that inflates its layout and then calls checkFlag; its three static helpers
 * share no state and each returns a fixed value whatever it is passed.
 */
package junk4.fojccm3.lvubiihoajd53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ggdptejer0Activity extends Activity {

    /**
     * Ignores all three arguments and returns the same constant, so a null country is accepted.
     */
    public static int computeScore(String country, float os_version, float carrier) {
        return -237419475;
    }

    /**
     * Returns false for any input, null included, so the call in onCreate cannot change the
     * screen.
     */
    public static boolean checkFlag(String input, boolean query) {
        return false;
    }

    /**
     * None of the four parameters affects the result.
     */
    public static double computeRatio(double title, long position, String selector, long var) {
        return 0.6972748543835898;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fojccm3_lvubiihoajd53_activity_ggdptejer0);
        Ggdptejer0Activity.checkFlag("mop", false);
    }
}
