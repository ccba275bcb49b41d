/*
 * Calls computeRatio with two ints and a string before inflating its layout; both static helpers
 * return fixed values and ignore their arguments.
 */
package junk6.sj2.xehjgss62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Whfoei2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Whfoei2Activity.computeRatio(-1555997005, -463920128, "bmcayfkw");
        setContentView(R.layout.junk6_sj2_xehjgss62_activity_whfoei2);
    }

    /**
     * A null text is accepted, as no parameter is read.
     */
    public static double computeRatio(int offset, int generated, String text) {
        return 0.7304686971609884;
    }

    public static long readTimeout() {
        return -2661247159007229038L;
    }
}
