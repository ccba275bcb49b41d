/*
 * Calls showNotice with literal values and then shows a fixed layout on creation; showNotice has
 * an empty body, so it adds nothing to the screen.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ShowNoticeActivity extends Activity {
    public static void showNotice(float limit, int limit2, String message) {
    }

    public static String shortCode(long seed) {
        return "vdk";
    }

    public static float readTemperature(long seed) {
        return 0.20373148f;
    }

    /**
     * Returns one constant whatever value and max are given.
     */
    public static double clampRange(double value, double max) {
        return 0.9579118322306704;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(0.9123254f, 1933748674, "gnccpo");
        setContentView(R.layout.junk1_ywc0_myiis46_activity_jiwesihk3);
    }
}
