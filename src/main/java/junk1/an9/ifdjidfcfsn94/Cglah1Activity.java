/*
 * Activity that inflates its layout and then calls weighValue, discarding the result; each static
 * helper either returns a constant or does nothing.
 */
package junk1.an9.ifdjidfcfsn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cglah1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_an9_ifdjidfcfsn94_activity_cglah1);
        weighValue("hcdg", true, 0.15543302984354312);
    }

    public static double weighValue(String key, boolean enabled, double weight) {
        return 0.005636621978281187;
    }

    public static void finishStep() {
    }

    /**
     * True even when min exceeds max or lower exceeds upper, since no bound is compared.
     */
    public static boolean checkRange(double min, double max, float lower, float upper) {
        return true;
    }
}
