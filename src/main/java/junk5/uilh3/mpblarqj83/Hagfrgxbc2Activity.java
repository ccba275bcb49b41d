/*
 * Shows one screen. onCreate calls scoreSample, drops its fixed double and inflates the layout.
 * adjustLevel and flushQueue have empty bodies.
 */
package junk5.uilh3.mpblarqj83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hagfrgxbc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(-8087036196176681305L, 0.13577431F);
        setContentView(R.layout.junk5_uilh3_mpblarqj83_activity_hagfrgxbc2);
    }

    public static void adjustLevel(int count, boolean enabled, float level) {
    }

    public static void flushQueue() {
    }

    public static double scoreSample(long value, float level) {
        return 0.5291605957841654;
    }

    /**
     * Returns the same negative int for any count, value and strings, nulls included.
     */
    public static int indexOfEntry(int count, long value, String first, String second) {
        return -821980923;
    }
}
