/*
 * Activity that calls getCoefficient during onCreate and then sets its layout. getFraction,
 * getMode and getCoefficient each return a constant without reading any argument.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oqigpl4Activity extends Activity {

    /**
     * mod is not used as a divisor, so a zero mod causes no error.
     */
    public static double getFraction(int index, boolean crossing, int mod) {
        return 0.6344191006682444;
    }

    public static int getMode(float f, int l, float th, boolean rush) {
        return -1410275173;
    }

    public static double getCoefficient(long seed, boolean checkMod, boolean marker) {
        return 0.9843540047351481;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCoefficient(3781445680288569150L, true, false);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_oqigpl4);
    }
}
