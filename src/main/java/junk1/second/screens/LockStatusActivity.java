/*
 * Shows a fixed layout on creation after querying isLocked and discarding the answer, which is
 * false for every call.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LockStatusActivity extends Activity {
    public static boolean isLocked() {
        return false;
    }

    /**
     * Has an empty body, so nothing is recorded.
     */
    public static void logEvent(boolean active, String path, float factor, double baseline) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk1_ywc0_myiis46_activity_jsien6);
    }
}
