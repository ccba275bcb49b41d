/*
 * Shows a fixed layout on creation after calling scaleFactor with a negative precision and
 * discarding the result; the remaining helpers return fixed values and are not called here.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScaleFactorActivity extends Activity {
    public static String tagName() {
        return "vynmdmho";
    }

    public static double scaleFactor(int precision) {
        return 0.8414381395764838;
    }

    /**
     * Matches every key, including null, because the argument is never read.
     */
    public static boolean matchKey(String key) {
        return true;
    }

    public static boolean hasCredits() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-1456819993);
        setContentView(R.layout.junk1_ywc0_myiis46_activity_dlepyw4);
    }
}
