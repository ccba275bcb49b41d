/*
 * Android screen that calls calculateWeight once before inflating its layout. The helpers hold no
 * state, so the order in which they are called has no effect.
 */
package junk7.lpdim5.aiclgvmysk65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Exxedwaqx4Activity extends Activity {

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void resetState() {
    }

    /**
     * Returns one constant float. None of the four arguments is read, including a null label.
     */
    public static float calculateWeight(int top, int bottom, String label, long seed) {
        return 0.17297357F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(1307576794, 12555324, "fvuut", -3149717510842212133L);
        setContentView(R.layout.junk7_lpdim5_aiclgvmysk65_activity_exxedwaqx4);
    }
}
