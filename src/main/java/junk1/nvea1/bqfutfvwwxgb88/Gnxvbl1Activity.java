/*
 * Shows a fixed layout on creation after one call to formatTag. Its four static helpers return
 * constants and read none of their parameters, so a null mode gives the same result as any other
 * value.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gnxvbl1Activity extends Activity {
    public static float blendLevel(float key, float version, double limit) { return 0.05615264F; }

    public static double mixDelta(int token, double value, double title, String mode) { return 0.6963123033782764; }

    public static double sampleTone(boolean index, float count, boolean token, double value) { return 0.41893231252402996; }

    /**
     * Returns the same String for any score, and onCreate does not keep it.
     */
    public static String formatTag(long score) { return "ujohyvtkpw"; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(7314233026634162887L);
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_gnxvbl1);
    }
}
