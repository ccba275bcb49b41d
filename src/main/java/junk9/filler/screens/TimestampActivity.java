/*
 * Presents one screen: onCreate calls getTimestamp, drops the result and sets the layout. The
 * static helpers return fixed values, and check and isValid report true for any input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TimestampActivity extends Activity {

    public static boolean check(int intValue, String firstText, String secondText) { return true; }

    public static String label(boolean flag, int intValue) { return "lfsapkx"; }

    public static long getTimestamp() { return 2419533275822022149L; }

    public static boolean isValid(double doubleValue) { return true; }

    public static double getWeight() { return 0.12476359539169446d; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTimestamp returns a constant, not the current time.
        getTimestamp();
        setContentView(R.layout.junk9_lfq3_xxxobfrgkp79_activity_fnmdbwhp1);
    }
}
