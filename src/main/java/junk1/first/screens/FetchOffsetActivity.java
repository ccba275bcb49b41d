/*
 * Displays one fixed layout on creation after calling fetchOffset and dropping its constant
 * result; no state is kept, so the helpers can be called in any order.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FetchOffsetActivity extends Activity {
    public static float fetchOffset() {
        return 0.9704883f;
    }

    /**
     * Has an empty body, so calling it with any delay or channel has no effect.
     */
    public static void applyDelay(float delay, int channel) {
    }

    public static int resolveStatus(float level, boolean autoMode, boolean highPriority, float safetyFactor) {
        return -1121378624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchOffset();
        setContentView(R.layout.junk1_xigc2_ldvheeued93_activity_opamvrsms1);
    }
}
