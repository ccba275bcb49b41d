/*
 * An Android screen that calls validateInput before inflating its layout; the static helpers hold
 * no fields and return constants regardless of input.
 */
package junk4.fojccm3.lvubiihoajd53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gohoxn5Activity extends Activity {

    /**
     * Returns the same label whether meta is true or false.
     */
    public static String getLabel(boolean meta) {
        return "lbivd";
    }

    public static float getScale() {
        return 0.47471696F;
    }

    /**
     * The result depends on none of title, tag or buffer, so all inputs hash to the same value.
     */
    public static long computeHash(double title, String tag, String buffer) {
        return 8242090086662132918L;
    }

    /**
     * Returns true for every argument pair, a null offset included.
     */
    public static boolean validateInput(int params, String offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gohoxn5Activity.validateInput(324184553, "saqmfn");
        setContentView(R.layout.junk4_fojccm3_lvubiihoajd53_activity_gohoxn5);
    }

}
