/*
 * Shows a fixed layout on creation and then calls deriveStamp, discarding its constant long
 * result.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class DeriveStampActivity extends Activity {
    public static String describeMode(boolean shouldNotify, int flags) {
        return "puwxpjh";
    }

    public static long deriveStamp(String prefix, int offset, String suffix) {
        return 5495232209545066174L;
    }

    public static double readRatio() {
        return 0.8663243530688344;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before deriveStamp runs; since that call has no side effects, swapping
        // the two lines would not change the screen.
        setContentView(R.layout.junk1_ywc0_myiis46_activity_lcsqkxgf8);
        deriveStamp("yehlrfgc", 1633560518, "bfgi");
    }
}
