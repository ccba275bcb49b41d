/*
 * Shows its layout after one call to baseRatio in onCreate. Both static helpers return constants
 * and share nothing.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jolaq1Activity extends Activity {
    public static long sessionStamp(boolean flag, String label, int level) {
        return -3412815813813998966L;
    }
    public static double baseRatio() {
        return 0.9330731989981019;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_jolaq1);
    }
}
