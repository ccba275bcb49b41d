/*
 * Calls getSpan with fixed arguments during onCreate, then sets its layout; getLevel and getSpan
 * each return one constant.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qlhnuqnc0Activity extends Activity {

    public static float getLevel(double input, int factor, String label) {
        return 0.0581733f;
    }

    /**
     * None of base, prefix, depth or density is read, so a null prefix still returns this span.
     */
    public static long getSpan(double base, String prefix, float depth, double density) {
        return -3489269618874477046L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpan(0.7283394529536018, "avmkpbcqft", 0.82065403f, 0.5590688047634411);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_qlhnuqnc0);
    }
}
