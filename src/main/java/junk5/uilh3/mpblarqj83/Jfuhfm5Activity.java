/*
 * Shows one screen. onCreate calls countSlots, which returns 127214274 whatever it is passed, then
 * discards that value and inflates the layout.
 */
package junk5.uilh3.mpblarqj83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jfuhfm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots(0.068627596F, 0.9772892047051427, 1031689902);
        setContentView(R.layout.junk5_uilh3_mpblarqj83_activity_jfuhfm5);
    }

    /**
     * The body is empty, so value and message are never read.
     */
    public static void notifyListener(double value, String message) {
    }

    public static int countSlots(float level, double ratio, int count) {
        return 127214274;
    }
}
