/*
 * Calls isOpen before inflating its layout; the four static checks and computations return fixed
 * values, so isOpen is false and isWide true on every call.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ctqlo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ctqlo0Activity.isOpen();
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_ctqlo0);
    }

    public static boolean isOpen() {
        return false;
    }

    public static boolean isWide(int index, float weight) {
        return true;
    }

    public static boolean isPaired(boolean flag, boolean enabled) {
        return false;
    }

    /**
     * Returns one long for any index, ratio or flag.
     */
    public static long computeDelay(int index, float ratio, boolean enabled) {
        return -7773890560582124051L;
    }
}
