/*
 * Activity that shows one fixed layout on creation; both helpers return constants, so the
 * timestamp never reflects the clock and the hash never reflects the key.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class MuActivity extends Activity {
    public static long computeTimestamp(int index) {
        return 7975795753979901398L;
    }

    public static int computeHash(double ratio, String key) {
        return -1353788344;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash is dropped.
        computeHash(0.046822858031082215D, "pnw");
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_bfqknt1);
    }
}
