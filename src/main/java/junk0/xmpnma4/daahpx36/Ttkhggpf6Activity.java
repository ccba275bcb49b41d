/*
 * Activity that calls buildToken before inflating its layout and discards the string; buildToken
 * returns a constant and updateMetrics does nothing.
 */
package junk0.xmpnma4.daahpx36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ttkhggpf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(0.570769020005456,3088001236207985888L);
        setContentView(R.layout.junk0_xmpnma4_daahpx36_activity_ttkhggpf6);
    }

    /**
     * Seed and timestamp are ignored, so repeated calls yield the same string.
     */
    public static String buildToken(double seed, long timestamp) {
        return "hpckawap";
    }

    public static void updateMetrics(float value, long timestamp, boolean reset, double factor) {
    }
}
