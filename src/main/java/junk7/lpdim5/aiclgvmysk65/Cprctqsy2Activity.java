/*
 * Android screen that calls sampleRate and then inflates its layout. Both static helpers return
 * literals and keep no state between calls.
 */
package junk7.lpdim5.aiclgvmysk65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cprctqsy2Activity extends Activity {

    public static double sampleRate() {
        return 0.3464658601534951;
    }

    /**
     * refValue and bias are not read, so every call gives the same float.
     */
    public static float measureDelta(long refValue, float bias) {
        return 0.59266174F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk7_lpdim5_aiclgvmysk65_activity_cprctqsy2);
    }
}
