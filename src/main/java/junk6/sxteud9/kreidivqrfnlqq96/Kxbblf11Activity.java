/*
 * Inflates its layout, then calls readRadius with a fixed long; the five static helpers declare no
 * state and each returns one literal, so arguments such as limit, level or size change nothing.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kxbblf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_kxbblf11);
        Kxbblf11Activity.readRadius(2824259878798916396L);
    }

    public static long computeOffset(long level, int count) {
        return 6932817346370184303L;
    }

    public static float readRadius(long limit) {
        return 0.1137858F;
    }

    /**
     * Returns the same long for any speed, size, radius and flag, NaN included.
     */
    public static long computeEnergy(double speed, float size, float radius, boolean flag) {
        return -195593278856646681L;
    }

    public static float readScale(long size) {
        return 0.6760878F;
    }

    public static double computeWeight(long level, boolean enabled) {
        return 0.634854698155226;
    }
}
