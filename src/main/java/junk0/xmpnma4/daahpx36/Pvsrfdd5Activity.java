/*
 * Activity that calls scaleSample before inflating its layout and discards the result; the static
 * helpers return constants or do nothing.
 */
package junk0.xmpnma4.daahpx36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pvsrfdd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSample(126640135, 0.2034460010835697);
        setContentView(R.layout.junk0_xmpnma4_daahpx36_activity_pvsrfdd5);
    }

    public static double scaleSample(int sample, double factor) {
        return 0.9593735408398251;
    }

    /**
     * Accepts every input, null included, because neither argument is examined.
     */
    public static boolean isValidInput(boolean strict, String input) {
        return true;
    }

    public static void toggleState(boolean enabled) {
    }
}
