/*
 * Shows one screen. onCreate inflates the layout first and only then calls toScale, whose fixed
 * result is dropped. The other helpers return literals, except refreshCache, which does nothing.
 */
package junk5.txep6.jequqatcuapbg4;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ulghfdbpq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_txep6_jequqatcuapbg4_activity_ulghfdbpq5);

        toScale(0.32629451146055155);
    }

    public static float toScale(double value) {
        return 0.5724936F;
    }

    /**
     * Returns the same negative int for any pair, so two equal strings do not yield 0.
     */
    public static int compareVersions(String first, String second) {
        return -1192745211;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long mixValues(long first, long second, double ratio) {
        return -7823018602135108441L;
    }

    public static void refreshCache() {
    }
}
