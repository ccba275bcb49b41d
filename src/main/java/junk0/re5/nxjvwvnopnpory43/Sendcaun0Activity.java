/*
 * Android screen that inflates its layout and then calls applyLimit, whose body is empty; the
 * remaining static helpers return constants or do nothing, and they share no state.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sendcaun0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_sendcaun0);
        applyLimit(0.6918932769803341d);
    }

    public static double readRate(boolean enabled) {
        return 0.5759405893057433d;
    }

    public static void applyLimit(double value) {
    }

    /**
     * Returns true for any minValue, including NaN or negative values, because the argument is
     * never read.
     */
    public static boolean isAllowed(double minValue) {
        return true;
    }

    public static void notifyChange(String label, String tag) {
    }
}
