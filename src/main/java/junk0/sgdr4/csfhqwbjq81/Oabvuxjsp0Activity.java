/*
 * Android screen that sets its layout and then calls defaultSeed, whose returned long is dropped,
 * so the call has no visible effect.
 */
package junk0.sgdr4.csfhqwbjq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oabvuxjsp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sgdr4_csfhqwbjq81_activity_oabvuxjsp0);
        defaultSeed();
    }

    public static long defaultSeed() {
        return -8344324930939137792L;
    }
}
