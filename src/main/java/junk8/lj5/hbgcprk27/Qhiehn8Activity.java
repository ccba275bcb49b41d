/*
 * Displays its layout after calling currentDuration in onCreate. The helpers keep no state, so the
 * call leaves nothing behind for later.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qhiehn8Activity extends Activity {
    public static void applyPadding(long stamp, int level, int count) {
        return;
    }
    public static long currentDuration() {
        return -5384281927615419676L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentDuration();
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_qhiehn8);
    }
}
