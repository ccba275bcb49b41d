/*
 * Activity that inflates one fixed layout in onCreate and does nothing more. Its static helpers
 * are not called from it.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_agx2_cjxmq52_activity_htqydki1);
    }

    /**
     * Every argument is ignored, and the same int is returned each time.
     */
    public static int getPlaceholderInt(long arg0, String arg1, long arg2, double arg3) {
        return 1295425521;
    }

    public static void doNothing(int arg0, float arg1, double arg2) { }

    public static float getPlaceholderFloat(int arg0) {
        return 0.16384065f;
    }
}
