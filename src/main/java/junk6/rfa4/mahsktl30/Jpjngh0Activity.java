/*
 * Activity that calls clearSelection with a constant and then inflates its layout.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jpjngh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int a = -965030109;

        clearSelection(a);
        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_jpjngh0);
    }

    /**
     * The body is empty, so the argument has no effect.
     */
    public static void clearSelection(int f) {
    }
}
