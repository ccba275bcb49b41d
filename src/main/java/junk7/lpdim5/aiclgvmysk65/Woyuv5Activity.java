/*
 * Android screen that inflates its layout and only afterwards calls scaleDelta.
 */
package junk7.lpdim5.aiclgvmysk65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Woyuv5Activity extends Activity {

    /**
     * level is not read, so the result is a fixed double.
     */
    public static double scaleDelta(double level) {
        return 0.7017036552371257;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lpdim5_aiclgvmysk65_activity_woyuv5);
        // Moving this before setContentView would change nothing, because it reads no view or
        // state.
        scaleDelta(0.4918916818948468);
    }
}
