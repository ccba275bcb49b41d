/*
 * onCreate calls computeProduct with literal arguments, discards the double, then inflates its
 * layout. None of the static helpers reads or writes shared state: applyShift has an empty body
 * and the others return fixed literals.
 */
package junk1.cns3.tvsbfwwvqh25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lmhycic11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         computeProduct(0.59696066f, 2089952738, 6262967977224692351L, -2214159943041402687L);
        setContentView(R.layout.junk1_cns3_tvsbfwwvqh25_activity_lmhycic11);
    }


    public static void applyShift(float l, int w, int d) {

    }

    public static double computeProduct(float y, int b, long p, long t) {
        return 0.984507629392078;
    }

    public static float computeMix(boolean s, double v, int c) {
        return 0.14454567f;
    }

    public static int computeBucket(boolean w, int s, long m) {
        return 85840176;
    }

    /**
     * Returns the same double for any q, including zero or negative values.
     */
    public static double computeRate(long q) {
        return 0.9400417925485829;
    }
}
