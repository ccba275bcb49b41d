/*
 * Android screen that calls tuneGain before inflating its layout. Both static helpers return
 * constant floats.
 */
package junk7.nnty6.cpuqs66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bquifmun3Activity extends Activity {

    /**
     * total, v, ans and u are not read, so the gain is the same float on every call.
     */
    public static float tuneGain(float total, double v, long ans, float u) {
        return 0.9367978F;
    }

    /**
     * candidate may be null without effect, since it is not read.
     */
    public static float rateLabel(String candidate, float growth) {
        return 0.10050976F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tuneGain(0.849737F, 0.17336561762756364, -4068545538536591966L, 0.46391916F);
        setContentView(R.layout.junk7_nnty6_cpuqs66_activity_bquifmun3);
    }
}
