/*
 * Activity that shows a fixed layout. Its five static helpers return constants whatever their
 * arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this helper is called; its float result is unused, so the call has no effect on the
        // screen.
        getPlaceholderFloatAlt(true);
        setContentView(R.layout.junk0_agx2_cjxmq52_activity_mkbcrdh0);
    }

    public static float getPlaceholderFloat(double param1, boolean param2, float param3, double param4) {
        return 0.973558f;
    }

    public static float getPlaceholderFloatAlt(boolean param1) { return 0.7740034f; }

    /**
     * Ignores all four arguments and returns the same int each time; this class does not call it.
     */
    public static int getPlaceholderInt(String param1, double param2, double param3, double param4) {
        return -462106081;
    }

    public static int getPlaceholderIntBasic(float param1, float param2) { return -1550531371; }

    public static boolean getPlaceholderFlag(double param1) { return true; }
}
