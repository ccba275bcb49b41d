/*
 * Shows one screen. After inflating the layout, onCreate calls computeBias with literal arguments;
 * that helper returns a fixed float regardless of input, and its value is not kept.
 */
package junk4.xmx0.angjmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dxool4Activity extends Activity {
    public static float computeBias(int delta, String seed, double flag) {
        return (float) 0.46830916;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xmx0_angjmdt13_activity_dxool4);
        computeBias(1355901850, "jxjroo", 0.320593898019254);
    }
}
