/*
 * Shows a fixed layout on creation after calling matchKey. matchKey returns false for any limit
 * and offset, null included, and readBias returns a constant.
 */
package junk1.nvea1.bqfutfvwwxgb88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xrmlrvaa2Activity extends Activity {
    public static float readBias() { return 0.619313F; }

    public static boolean matchKey(int limit, String offset) { return false; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchKey(-1847185269, "tgycvbi");
        setContentView(R.layout.junk1_nvea1_bqfutfvwwxgb88_activity_xrmlrvaa2);
    }
}
