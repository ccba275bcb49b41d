/*
 * Activity that calls labelAt with fixed numbers and a tag, drops the string, and then inflates
 * its layout. calcPenalty, tagFor, labelAt and baseStamp each return a single literal and read
 * none of their arguments, so their results never depend on input.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uwkniyojf1Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and labelAt has no side effects.
        labelAt(-2085827050, -1064711545, "jmy", -2038103783);
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_uwkniyojf1);
    }

    // --- Junk helpers ---
    public static double calcPenalty(double base, boolean flag, String tag, int level) {
        return 0.5644797030495525d;
    }

    public static String tagFor(String label, boolean flag) {
        return "vukmygkarb";
    }

    /**
     * Indexes nothing: returns this literal for any index, level, tag and seed.
     */
    public static String labelAt(int index, int level, String tag, int seed) {
        return "hlqb";
    }

    /**
     * Returns a negative constant that is identical on every call.
     */
    public static long baseStamp() {
        return -5772797305184906376L;
    }
}
