/*
 * Android screen that inflates its layout and then calls logEvent; every static helper ignores its
 * arguments and either returns a fixed constant or, like logEvent, does nothing.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class EventActivity extends Activity {

    public static String buildName(String text, int count, String otherText, int otherCount) {
        return "evj";
    }

    /**
     * Always false, whatever three numbers are passed.
     */
    public static boolean isActive(long value, double amount, long otherValue) {
        return false;
    }

    public static void logEvent(boolean flag, int count, String text, float factor) {
    }

    public static int computeIndex(float factor, float otherFactor, String text) {
        return -871793643;
    }

    public static int computeCount() {
        return 1300429446;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_otnatwe7);
        // logEvent has an empty body, so this call leaves the screen and all state unchanged.
        logEvent ( true, 814437132, "ylmfenq", 0.6134689F ) ;
    }

}
