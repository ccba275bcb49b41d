/*
 * Activity that shows one fixed layout. Its helpers are static, ignore their arguments, and return
 * constants or nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerTenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The only helper called here; its result is discarded, so the layout shown is the same
        // either way.
        getPlaceholderInt(false);

        setContentView(R.layout.junk0_agx2_cjxmq52_activity_lonuth10);
    }

    public static void doNothingInt(int param1) {
    }

    public static boolean getPlaceholderFlag(float param1, long param2) {
        return false;
    }

    /**
     * Returns false for every input and is not called in this class.
     */
    public static boolean getPlaceholderFlagAlt(float param1, String param2, long param3, int param4) {
        return false;
    }

    public static float getPlaceholderFloat() {
        return 0.58792776f;
    }

    public static int getPlaceholderInt(boolean param1) {
        return 216577944;
    }
}
