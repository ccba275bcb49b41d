/*
 * Android screen that calls fetchRatio before inflating its layout and drops the returned double;
 * both static helpers return constants whatever arguments they receive.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nutvivdme5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchRatio(-8601576256102901542L, true, 4367616801005725645L);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_nutvivdme5);
    }

    /**
     * The low and high bounds are not compared or checked, so a low greater than high is accepted
     * and gives the same float.
     */
    public static float fetchGain(float base, boolean enabled, int low, int high) {
        return 0.006148815f;
    }

    public static double fetchRatio(long base, boolean enabled, long limit) {
        return 0.31191464572954786d;
    }
}
