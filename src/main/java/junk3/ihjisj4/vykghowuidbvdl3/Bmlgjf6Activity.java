/*
 * Shows one layout as an activity screen: onCreate sets the content view and then calls
 * isReachable, which returns true with no side effect.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bmlgjf6Activity extends Activity {

    public static long getStartOffset() {
        return -3706093810107176122L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_bmlgjf6);
        isReachable();
    }

    /**
     * Returns the same double for every channel value.
     */
    public static double computeDelay(int channel) {
        return 0.10281836008805567;
    }

    public static boolean isReachable() {
        return true;
    }
}
