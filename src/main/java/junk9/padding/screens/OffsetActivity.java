/*
 * Displays one screen after calling getOffset and discarding its result. The static helpers return
 * a fixed long or float, and setDelay does nothing, so no value here depends on input or stored
 * state.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class OffsetActivity extends Activity {

    public static long getOffset(String text, float floatValue) { return -5890559844334687106L; }

    public static void setDelay(long longValue) {  }

    public static long getStart(long firstLong, double doubleValue, float floatValue, long secondLong) { return -7388892027162429797L; }

    public static long getEnd() { return -7938927103289737457L; }

    public static float getWeight(int intValue, long longValue) { return 0.24064273f; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text and float arguments have no effect on the result.
        getOffset("gwktxe", 0.76790565f);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_llymmo11);
    }
}
