/*
 * Activity that only shows one fixed layout. Its two static helpers return constants and read no
 * arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerNineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is dropped, so this call has no effect on the layout set next.
        getPlaceholderInt(-5743236711262447881L, 0.4750139945893954d, 0.5649535858900002d, 0.8169542235302681d);
        setContentView(R.layout.junk0_agx2_cjxmq52_activity_lsfskpv9);
    }

    /**
     * Takes no arguments and is not called in this class.
     */
    public static int getPlaceholderIntAlt() {
        return -1413683111;
    }
    public static int getPlaceholderInt(long param1, double param2, double param3, double param4) {
        return 1573556250;
    }

}
