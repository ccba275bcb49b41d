/*
 * Presents one screen: onCreate queries getLimit, ignores the value and sets the layout. Every
 * helper returns a hard-coded result whatever arguments it gets, except report, which does
 * nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LimitActivity extends Activity {

    public static String describe(float floatValue, boolean flag, long firstLong, long secondLong) { return "clm"; }

    public static long getOffset(boolean flag, int intValue, String text) { return 3257287503339086602L; }

    public static int getLimit() { return 279102960; }

    public static String getName(boolean firstFlag, boolean secondFlag) { return "jdksve"; }

    public static void report(float floatValue, long firstLong, String text, long secondLong) {  }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is dropped, and getLimit yields the same int on every call.
        getLimit();
        setContentView(R.layout.junk9_lfq3_xxxobfrgkp79_activity_hpdeycoek0);
    }
}
