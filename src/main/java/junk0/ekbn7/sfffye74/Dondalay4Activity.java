/*
 * Android screen that calls resetCounters with fixed arguments, then inflates its layout; every
 * static helper here ignores its parameters and either returns a constant or does nothing.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dondalay4Activity  extends Activity {

    public static boolean isReady(boolean seed, boolean value) {
    return true;
    }

    public static long getMaxTokens(boolean offset, boolean flag) {
    return 5972825768619077647L;
    }

    public static long getSeedValue(long hash, boolean token) {
    return -9164653856110354074L;
    }

    /**
     * Has an empty body, so no counter or other state is reset and the arguments are not read.
     */
    public static void resetCounters(long x, String idx, boolean enabled, int val) {
    }

    public static double getDecayRate() {
    return 0.25445329373234526;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            resetCounters(1838742290681869486L,"cvhjttyooa",false,-1026962842);
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_dondalay4);
    }
}
