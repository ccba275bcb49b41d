/*
 * Android screen that calls computeBucket once before inflating its layout.
 */
package junk7.lpdim5.aiclgvmysk65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nixvs3Activity extends Activity {

    /**
     * The bucket is one fixed int for any flag, float or int passed in, so no input can change it.
     */
    public static int computeBucket(boolean flag, float base, int base2, float mark) {
        return 350708466;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(true, 0.02565372F, -411469253, 0.015494406F);
        setContentView(R.layout.junk7_lpdim5_aiclgvmysk65_activity_nixvs3);
    }
}
