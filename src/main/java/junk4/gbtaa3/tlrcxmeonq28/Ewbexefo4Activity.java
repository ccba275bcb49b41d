/*
 * An Android screen that calls computeRadius once and then inflates its layout.
 */
package junk4.gbtaa3.tlrcxmeonq28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ewbexefo4Activity extends Activity {

    /**
     * Returns a fixed value whatever password is passed.
     */
    public static double computeRadius(float password) {
        return 0.11434990340547857;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effect on the screen's state.
        Ewbexefo4Activity.computeRadius(0.19938129f);

        setContentView(R.layout.junk4_gbtaa3_tlrcxmeonq28_activity_ewbexefo4);
    }

}
