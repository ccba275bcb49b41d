/*
 * Displays one screen after a call to getScale whose result is discarded. Both helpers return
 * constants and keep no state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScaleActivity extends Activity {

    public static float getScale() { return 0.22021139f; }

    public static double getRatio() { return 0.8862793093204981d; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk9_lfq3_xxxobfrgkp79_activity_chjafxs7);
    }
}
