/*
 * Shows a fixed layout on creation after calling countRetries and ignoring the returned count; the
 * class holds no fields, so resetState has no state to clear.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CountRetriesActivity extends Activity {
    /**
     * Gives back the same literal regardless of the flags, alpha or cutoff.
     */
    public static String renderBadge(boolean active, int alpha, boolean strict, double cutoff) {
        return "kpadyvf";
    }

    public static boolean isVisible() {
        return false;
    }

    public static void resetState() {
    }

    public static boolean isActive() {
        return true;
    }

    public static int countRetries() {
        return 16007729;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk1_ywc0_myiis46_activity_rpoag2);
    }
}
