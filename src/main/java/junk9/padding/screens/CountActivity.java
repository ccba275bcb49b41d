/*
 * Displays one screen: onCreate sets the layout and then calls getCount, discarding its value. The
 * static helpers return constants or, like refresh, do nothing, whatever arguments arrive.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CountActivity extends Activity {

    public static double getRatio(String firstText, String secondText, String thirdText, boolean flag) { return 0.018313857494809294d; }

    public static int getCount(double doubleValue, int firstInt, int secondInt) { return 1777486211; }

    public static long getStamp() { return 2496322605002033519L; }

    public static void refresh() {  }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_jkurem6);
        // getCount returns the same int for any inputs.
        getCount(0.5049891876976506d, 326212083, -1304494468);
    }
}
