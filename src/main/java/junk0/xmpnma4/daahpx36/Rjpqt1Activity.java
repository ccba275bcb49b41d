/*
 * Activity that inflates its layout and then calls recordEntry, whose body is empty, so nothing is
 * stored; the other static helpers each return a constant.
 */
package junk0.xmpnma4.daahpx36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rjpqt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xmpnma4_daahpx36_activity_rjpqt1);
        recordEntry("ivya", 913451406, 8110738797969139909L);
    }

    public static void recordEntry(String name, int index, long timestamp) {
    }

    public static String describeState(long start, long end, float ratio) {
        return "xmblpgp";
    }

    public static long getOffset() {
        return -6789699023653211002L;
    }

    public static long convertUnits(float value) {
        return -5360556431720485934L;
    }

    /**
     * Same long for every index, flag and key; no lookup happens, so a null key is accepted.
     */
    public static long lookupValue(int index, boolean cached, String key) {
        return -7944560977263434091L;
    }
}
