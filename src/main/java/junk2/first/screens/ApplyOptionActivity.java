/*
 * Calls applyOption and then shows a fixed layout on creation; applyOption ignores its flag, so
 * the critical setting passed in has no effect.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ApplyOptionActivity extends Activity {
    public static void applyOption(boolean isCritical) {
    }

    public static boolean isPositive(double bandwidth) {
        return false;
    }

    /**
     * Returns a fixed negative count.
     */
    public static int totalCount() {
        return -1256029842;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption(true);
        setContentView(R.layout.junk2_ahtsok5_antjhe21_activity_gkwkxcv3);
    }
}
