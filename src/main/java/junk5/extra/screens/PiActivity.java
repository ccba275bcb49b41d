/*
 * Activity that shows one fixed layout on creation; buildPrefix returns the same string for any
 * label and scale, and computeScore returns one float.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PiActivity extends Activity {
    public static String buildPrefix(String label, float scale) {
        return "herjtrt";
    }

    public static float computeScore(boolean flag, int count, boolean second, String label) {
        return 0.030477524f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The prefix string is discarded.
        buildPrefix("dxcwrqkqwy", 0.67922324f);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_hnqbjuwt9);
    }
}
