/*
 * Opens a screen whose onCreate calls isEligible and then inflates its layout. The static helpers
 * hold no state and return fixed values, or return at once, whatever they are given.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tdlmy4Activity extends Activity {
    /**
     * Returns false for every input, including the negative level and true flag passed from
     * onCreate.
     */
    public static boolean isEligible(int level, long stamp, boolean flag, float amount) {
        return false;
    }
    public static long spanFor(boolean flag, float amount, int level, String label) {
        return 3960718467530753967L;
    }
    public static void applyMargin(long stamp, float amount, int level, int count) {
        return;
    }
    public static String suffixFor(boolean flag) {
        return "kxbdrhhqbp";
    }
    /**
     * A null label and a negative count give the same result, since no argument is read.
     */
    public static int countMatches(String label, int level, float amount, int count) {
        return -334184838;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(-1438842214, 6143494140723726552L, true, 0.9830881F);
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_tdlmy4);
    }
}
