/*
 * Activity that shows one fixed layout and does nothing else. Its static helpers ignore their
 * arguments and return constants.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerEightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call changes nothing before the layout is set.
        getPlaceholderLongBasic("");
        setContentView(R.layout.junk0_agx2_cjxmq52_activity_kuiciw8);
    }

    public static String getPlaceholderString(float v, boolean b, String s, long l) {
        return "";
    }

    public static void doNothingText(String param1) {
    }

    /**
     * Not called in this class; returns the same constant whatever is passed.
     */
    public static long getPlaceholderLong(double v, long l, float v1, long l1) {
        return -2989576401978621650L;
    }

    public static long getPlaceholderLongAlt(double v, float v1) {
        return -2423776300151328006L;
    }

    public static long getPlaceholderLongBasic(String s) {
        return -2089072675233598288L;
    }
}
