/*
 * Activity that displays a fixed layout. It has constant-returning static helpers, only one of
 * which is called.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_agx2_cjxmq52_activity_htbhhvke4);
        // Called after setContentView; the result is discarded, so the view is already in place
        // and stays unaffected.
        getPlaceholderLong(-7656314018119438815L);
    }

    public static long getPlaceholderLong(long l) {
        return 2826780592030120419L;
    }

    /**
     * Not called in this class; the arguments play no part in the result.
     */
    public static float getPlaceholderFloat(long arg0, double arg1, long arg2) {
        return 0.32666862f;
    }

    public static long getPlaceholderLongAlt(String arg0, boolean arg1, int arg2, long arg3) {
        return 3639603373184124541L;
    }

    public static void doNothing(boolean arg0, long arg1) { }
}
