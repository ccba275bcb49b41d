/*
 * Sets its layout and then applies a delta whose result is thrown away, so the call has no visible
 * effect.
 */
package junk1.nlt6.mysqexhl40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gohffuroq5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nlt6_mysqexhl40_activity_gohffuroq5);
        applyDelta(-9_024_151_782_276_379_886L, 0.118403435f, 781_420_505);
    }
    /**
     * Returns -8862268512497234447 whatever seed, value and index are passed.
     */
    public static long applyDelta(long seed, float value, int index) {
        return -8862268512497234447L;
    }
}
