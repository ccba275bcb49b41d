/*
 * Android screen that calls buildName before setting its layout and drops the string; its four
 * static helpers each return a fixed value and never read their parameters, so they can be called
 * in any order.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yhquy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(true, 0.8745311738209713d, 766569619, 1410454251967413861L);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_yhquy2);
    }

    public static double calcFactor(boolean enabled, double threshold, int limit) {
        return 0.9429106813655782d;
    }

    public static int calcCount(long base, float value, int boost) {
        return -1983421326;
    }

    /**
     * Neither bound is checked or averaged, so a low above high or a null label still yields the
     * same double.
     */
    public static double calcAverage(long low, long high, String label, float value) {
        return 0.6259482691406181d;
    }

    public static String buildName(boolean enabled, double threshold, int limit, long base) {
        return "wbctdpyyr";
    }
}
