/*
 * Shows a single layout when created. Its static helpers return fixed literals whatever arguments
 * they get, and onCreate calls one of them before inflating the view.
 */
package junk9.qbuggb5.wwpbhloudseyu0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Csbqf7Activity extends Activity {

    public static int getCode() {
        return 585597409;
    }

    public static double computeRatio(double input, int count, int index) {
        return 0.17027226688369124;
    }

    public static boolean isReady(long stamp, double ratio, float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeRatio ignores its arguments, so these values have no bearing on the layout set
        // next.
        computeRatio(0.1967311111070532, 707403025, -774765143);
        setContentView(R.layout.junk9_qbuggb5_wwpbhloudseyu0_activity_csbqf7);
    }
}
