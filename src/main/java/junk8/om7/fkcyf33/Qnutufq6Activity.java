/*
 * Calls a thumbnail scaler, drops the value, then shows one layout. The cursor helper is not
 * called here.
 */
package junk8.om7.fkcyf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qnutufq6Activity extends Activity {

    /**
     * Ignores factor and returns the same float on each call.
     */
    public static float scaleThumbnail(float factor) {
        return 0.76479375f;
    }

    /**
     * Returns a constant negative long for any position, direction and offset.
     */
    public static long pickCursor(double position, boolean forward, long offset) {
        return -2467962756969113293L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleThumbnail(0.12089628f);
        setContentView(R.layout.junk8_om7_fkcyf33_activity_qnutufq6);
    }

}
