/*
 * Activity that shows one fixed layout. Its static helpers each return a constant regardless of
 * input.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Of the helpers, only this one is called, and its long result is discarded before the
        // layout is set.
        getPlaceholderLongAlt(false, 0.9229412030737679d, 0.14220464f, "");
        setContentView(R.layout.junk0_agx2_cjxmq52_activity_puakghvm7);
    }

    public static boolean getPlaceholderFlag() { return false; }

    public static float getPlaceholderFloat(boolean param1) { return 0.20259035f; }

    public static long getPlaceholderLong(double param1, float param2) { return -2659853088516994202L; }

    public static long getPlaceholderLongAlt(boolean param1, double param2, float param3, String param4) { return -3858150981322529656L; }

    /**
     * Always returns the same literal string; this class does not call it.
     */
    public static String getPlaceholderString() { return "mifbrs"; }
}
