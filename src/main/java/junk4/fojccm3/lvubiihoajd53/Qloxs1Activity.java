/*
 * An Android screen whose onCreate only inflates its layout; each of its four static helpers
 * returns a constant no matter what arguments it receives.
 */
package junk4.fojccm3.lvubiihoajd53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qloxs1Activity extends Activity {

    /**
     * The same value comes back for any limit, output, language and var.
     */
    public static float computeRate(float limit, String output, int language, float var) {
        return 0.80507475F;
    }

    /**
     * Returns one fixed negative count, even for a null description.
     */
    public static int computeCount(double offset, String description, int width, boolean env) {
        return -2066398871;
    }

    /**
     * Every combination of inputs, null uri included, counts as valid.
     */
    public static boolean isValid(double content, float var, double pos, String uri) {
        return true;
    }

    /**
     * The result is independent of value, so for example 0 and -1 give the same offset.
     */
    public static int computeOffset(int value) {
        return -1704247975;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fojccm3_lvubiihoajd53_activity_qloxs1);
    }

}
