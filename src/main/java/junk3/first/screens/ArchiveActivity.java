/*
 * Shows a fixed layout when the screen is created. The static helpers hold no state and each
 * returns a constant, so the call to isArchived in onCreate has no effect on what is displayed.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ArchiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, and isArchived always returns true.
        isArchived();
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_tmnds13);
    }

    /**
     * Ignores all three arguments and returns the same constant on every call.
     */
    public static double scaleMargin(double factor, float offset, boolean mode) {
        return 0.11204114675333066d;
    }

    public static boolean isPremium() {
        return true;
    }

    public static boolean isArchived() {
        return true;
    }

    public static String mergeTokens(String marker, long seed, String status, float tuning) {
        return "kggdxspnpx";
    }
}
