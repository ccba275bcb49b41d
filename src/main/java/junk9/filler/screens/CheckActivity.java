/*
 * Displays one screen: onCreate sets the layout and then calls check, dropping its result. Every
 * static helper returns a fixed value whatever its arguments are, so callers always get the same
 * answer.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CheckActivity extends Activity {

    public static boolean check(float floatValue, String firstText, String secondText, double doubleValue) { return true; }

    public static long getStamp(double firstDouble, double secondDouble, long longValue) { return 5849975061078120996L; }

    public static boolean isReady() { return true; }

    public static String getLabel(double doubleValue, boolean flag, float floatValue, String text) { return "knsw"; }

    public static int getCount(float floatValue) { return 326965014; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lfq3_xxxobfrgkp79_activity_ueyhnu2);
        // check returns true for any input, so this call changes nothing on the screen.
        check(0.17997777f, "ycssebkwq", "iio", 0.6080495013967692d);
    }
}
