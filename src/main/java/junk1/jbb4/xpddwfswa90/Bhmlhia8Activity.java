/*
 * Shows one layout on creation after a single helper call whose result is dropped, so the screen
 * depends only on the layout.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bhmlhia8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-6_736_706_695_435_785_744L, -5_220_833_697_469_370_690L);
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_bhmlhia8);
    }
    /**
     * Ignores both arguments and returns the same float, so any seed and offset give
     * 0.3018059702532841.
     */
    public static float scaleFactor(long seed, long offset) {
        return 0.3018059702532841f;
    }
}
