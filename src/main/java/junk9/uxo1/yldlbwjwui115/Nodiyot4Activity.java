/*
 * Calls getTokenId with a fixed seed string before setting its layout; getTokenId returns one
 * constant and reset does nothing.
 */
package junk9.uxo1.yldlbwjwui115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nodiyot4Activity extends Activity {

    public static long getTokenId(String seed, float level) {
        return 1552736926839370112L;
    }

    /**
     * Empty body; calling it any number of times has no effect.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTokenId("tongulrrd", 0.28171176f);
        setContentView(R.layout.junk9_uxo1_yldlbwjwui115_activity_nodiyot4);
    }
}
