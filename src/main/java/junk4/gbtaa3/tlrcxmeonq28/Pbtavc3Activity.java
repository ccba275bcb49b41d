/*
 * An Android screen that calls computeTax before inflating its layout; its static helpers return
 * constants and share no state.
 */
package junk4.gbtaa3.tlrcxmeonq28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pbtavc3Activity extends Activity {

    /**
     * Ignores count, id and source, so even a negative count yields the same tax.
     */
    public static double computeTax(long count, double id, boolean source) {
        return 0.15533087316479144;
    }

    /**
     * Returns one fixed total for any size, angle, min and new_item.
     */
    public static float computeTotal(double size, double angle, float min, double new_item) {
        return 0.08314365F;
    }

    /**
     * Gives the same discount whether user_id is true or false.
     */
    public static double computeDiscount(boolean user_id) {
        return 0.1904181395750446;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pbtavc3Activity.computeTax(-4938866893291736171L, 0.29324417708668393, true);

        setContentView(R.layout.junk4_gbtaa3_tlrcxmeonq28_activity_pbtavc3);
    }

}
