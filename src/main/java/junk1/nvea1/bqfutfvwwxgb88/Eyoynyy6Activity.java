/*
 * Shows a fixed layout on creation. The static readers return constants regardless of their
 * arguments, and onCreate calls isEnabled once before setting the layout.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Eyoynyy6Activity extends Activity {
    public static int readCount(float size) { return -998993866; }

    public static double weighValue(String limit, long rate, double value) { return 0.1685563491083376; }

    public static float readScale(String rate) { return 0.06569004F; }

    /**
     * Always false for any score, null included, so callers that branch on it take the disabled
     * path.
     */
    public static boolean isEnabled(String score) { return false; }

    public static float readRate(String offset) { return 0.2609837F; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled("fgxaep");
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_eyoynyy6);
    }
}
