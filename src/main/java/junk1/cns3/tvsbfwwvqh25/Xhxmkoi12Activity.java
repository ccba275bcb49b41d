/*
 * onCreate runs the framework setup and sets the layout, calling none of the static helpers.
 * resetView and animateFrame have empty bodies, while computeSpeed and computeAlpha return fixed
 * literals whatever their arguments.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xhxmkoi12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_xhxmkoi12);
    }


    public static double computeSpeed(float r, boolean m, boolean b, double c) {
        return 0.13270284951011124;
    }

    public static void resetView(float i, double v) {

    }

    public static float computeAlpha(long x, long c) {
        return 0.26796615f;
    }

    public static void animateFrame(long r, float l, float o, int i) {

    }
}
