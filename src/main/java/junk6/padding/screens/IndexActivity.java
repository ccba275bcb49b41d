/*
 * Calls resolveIndex before setting the screen's layout; the four static methods take arguments
 * but return fixed values or do nothing, so results never depend on input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(true, 1258511152, -5120062219870764179L, false);
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_jwpaaptm4);
    }

    public static double sumValues(double status, double config, int guardFinished, long elActivity) {
        return 0.6442748914894969;
    }

    public static boolean isReady(float limit, boolean flViewCropping, double rate) {
        return true;
    }

    public static int resolveIndex(boolean view, int rate, long discount, boolean alpha) {
        return -161064817;
    }

    /**
     * Empty body: total and shift are not recorded anywhere, so calls have no effect.
     */
    public static void recordValue(double total, int shift) {}
}
