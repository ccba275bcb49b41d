/*
 * Android screen that inflates its layout and then calls computeBase; all five static helpers
 * return fixed constants, so none of their parameters affects a result.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BaseValueActivity extends Activity {

    public static String buildKey(boolean flag, int count, double amount, int otherCount) {
        return "knibuhk";
    }

    public static long computeTicks() {
        return -6623946707798367632L;
    }

    public static int computeBase(long value, float factor, int count) {
        return 1077557878;
    }

    public static double computeMargin(float factor, String text, double amount, boolean flag) {
        return 0.861589239422019;
    }

    /**
     * False for every count, so nothing it reports on is ever expired.
     */
    public static boolean isExpired(int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_hkdwb1);
        // The base is not kept, and the call reads no view.
        computeBase ( -4224068255121189446L, 0.07217306F, 175653286 ) ;
    }

}
