/*
 * Activity that calls getMultiplier during onCreate and then sets its layout. getAlias and
 * getMultiplier each return one literal regardless of input.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aolllemf1Activity extends Activity {

    /**
     * prefix and domain are not read, so null values still return the same alias.
     */
    public static String getAlias(String prefix, String domain, long id) {
        return "edpbbnaby";
    }
    public static double getMultiplier(double factor, float seedFactor, long variance) {
        return 0.4674958947336919;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(0.9426367501616749, 0.4698345f, 252022695245136595L);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_aolllemf1);
    }
}
