/*
 * On creation calls getLimit, then sets the layout; getLimit returns a fixed negative int for any
 * discount and coupon, and the result is not kept.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(0.6830742279206541, true);
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_ignxjgcrq3);
    }

    public static int getLimit(double discount, boolean coupon) {
        return -1217894604;
    }
}
