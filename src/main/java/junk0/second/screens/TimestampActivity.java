/*
 * Shows a single layout screen after calling lastTimestamp, whose result is discarded.
 * hasPendingWork reports false on every call, toggleMode returns true for either flag, and
 * lastTimestamp returns the same constant each time.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastTimestamp();
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_uxuaq7);
    }

    public static boolean hasPendingWork() {
        boolean result = false;
        return result;
    }

    public static boolean toggleMode(boolean flag) {
        boolean result = true;
        return result;
    }

    public static long lastTimestamp() {
        long result = 7769910285461235316L;
        return result;
    }
}
