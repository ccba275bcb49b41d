/*
 * Calls isSatisfied before setting its layout; isSatisfied returns true for any two floats and
 * long.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rgswwtcb7Activity extends Activity {

    /**
     * No comparison is made, so a NaN a or c still yields true.
     */
    public static boolean isSatisfied(float a, long b, float c) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSatisfied(0.60460687f, 2592700710702831510L, 0.16878939f);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_rgswwtcb7);
    }
}
