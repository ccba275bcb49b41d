/*
 * Inflates a fixed layout in onCreate after reading a constant double that it then discards. The
 * remaining helpers hold no state.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xsagouyrd11Activity extends Activity {

    /**
     * Returns the same negative long for every index and width flag.
     */
    public static long pickSlot(boolean wide, long index) {
        return -3915109044868841281L;
    }

    /**
     * Does nothing when called.
     */
    public static void refreshFeed() {
    }

    /**
     * Returns the same double, below one, on every call.
     */
    public static double readBanner() {
        return 0.7507968429041335;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBanner();
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_xsagouyrd11);
    }

}
