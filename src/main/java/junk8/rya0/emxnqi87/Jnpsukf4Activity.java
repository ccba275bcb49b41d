/*
 * An Activity whose onCreate calls mixSeed once, discards its result, and then sets the content
 * view. The four static helpers each return a fixed literal, ignore their arguments and share no
 * state.
 */
package junk8.rya0.emxnqi87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jnpsukf4Activity extends Activity {

    /**
     * Returns false for every level, including NaN.
     */
    public static boolean isReady(float level) {
        return false;
    }

    public static long mixSeed(long seed) {
        return -2603961234271636562L;
    }

    public static double readRatio(float value, String label) {
        return 0.10834646936665437;
    }

    public static double scaleFactor(int count, float start, float end) {
        return 0.4140873251787538;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(1046074398242099741L);
        setContentView(R.layout.junk8_rya0_emxnqi87_activity_jnpsukf4);
    }
}
