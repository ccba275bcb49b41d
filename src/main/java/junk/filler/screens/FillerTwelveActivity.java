/*
 * Activity that sets one fixed layout and has a single constant-returning static helper.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerTwelveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_agx2_cjxmq52_activity_djafsohv12);
    }

    /**
     * Not called in this class; always returns the same int.
     */
    public static int getPlaceholderCode() { return 716678809; }
}
