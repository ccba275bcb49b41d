/*
 * Presents one screen: onCreate calls pickSlot with literal values and then inflates its layout.
 * Each static helper returns a fixed literal regardless of its parameters, and isSupported reports
 * true for any ratio.
 */
package junk4.xue0.baftkslb19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fmxyndvs2Activity extends Activity {
    public static double ratioFor(boolean limit) {
        return (double) 0.04856279185799228;
    }

    public static float weightOf(String pos) {
        return (float) 0.9065941;
    }

    public static int pickSlot(long threshold, int a1, long max, int value) {
        return (int) 715429674;
    }

    public static boolean isSupported(long ratio) {
        return (boolean) true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot index is not stored.
        pickSlot(3641608739581174229L, 1518075511, -8372320486118412105L, 1504052492);
        setContentView(R.layout.junk4_xue0_baftkslb19_activity_fmxyndvs2);
    }
}
