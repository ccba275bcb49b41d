/*
 * On creation, calls an index helper, drops its result, then sets the layout; the helper returns
 * 86_010_835 whatever seed, flag, value or extra it receives.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kweqg2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(8_538_511_151_830_423_955L, false, 0.5680299002812653d, -5_046_062_125_083_417_344L);
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_kweqg2);
    }
    public static int pickIndex(long seed, boolean enabled, double value, long extra) {
        return 86_010_835;
    }
}
