/*
 * Android screen that calls scaleWeight before inflating its layout and discards the double; all
 * five static helpers return constants and read none of their arguments, so no helper depends on
 * another.
 */
package junk0.sgdr4.csfhqwbjq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Umitnjows2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleWeight(false, 0.4746209959544143d);
        setContentView(R.layout.junk0_sgdr4_csfhqwbjq81_activity_umitnjows2);
    }

    public static boolean isOpen() {
        return false;
    }

    public static double scaleWeight(boolean enabled, double minValue) {
        return 0.7278879084199558d;
    }

    public static long mixIndex(int low) {
        return 5670861186630749413L;
    }

    public static long defaultTimeout() {
        return 7475517849934812203L;
    }

    /**
     * A null tag is accepted because tag is never dereferenced, and the same string comes back.
     */
    public static String buildTag(long limit, String tag) {
        return "flxvve";
    }
}
