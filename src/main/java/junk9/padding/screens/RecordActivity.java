/*
 * Presents one screen: onCreate calls record, then sets the layout. record has an empty body and
 * the other static helpers return constants, so nothing is stored or computed from the arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RecordActivity extends Activity {

    public static double getWeight() { return 0.6338960700936738d; }

    public static long getTotal(long longValue, double firstDouble, double secondDouble) { return 3583720777134434998L; }

    public static void record(boolean firstFlag, double doubleValue, boolean secondFlag, String text) {  }

    public static long getKey(boolean flag, float floatValue, double doubleValue) { return -4840200731699171628L; }

    public static double getScore(long longValue, boolean firstFlag, boolean secondFlag, int intValue) { return 0.32119271883897926d; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is kept here, so later calls to getTotal, getKey or getScore still return their
        // fixed values.
        record(false, 0.048196927765131625d, true, "vwchi");
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_hyjabirti8);
    }
}
