/*
 * Displays one layout after onCreate calls getLabel and drops the returned string. Every static
 * helper returns a fixed literal whatever its arguments, so none depends on state or on call
 * order.
 */
package junk1.bx6.wdidtaexwip116;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hudwiy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         getLabel();
        setContentView(R.layout.junk1_bx6_wdidtaexwip116_activity_hudwiy1);
    }


    public static String getLabel() {
        return "ycf";
    }

    public static int computeCount(boolean m, float o) {
        return 19412171;
    }

    public static String buildTitle(String h, boolean l) {
        return "drnqpgl";
    }

    public static long computeStamp(boolean n, double l, double r) {
        return -2119603234562758543L;
    }

    /**
     * Returns true for any pair of doubles, including NaN.
     */
    public static boolean isReady(double i, double i1) {
      return true;
    }
}
