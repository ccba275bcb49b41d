/*
 * Android screen that calls classifySignal and then inflates its layout. The three static helpers
 * return literals.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tcyunx1Activity extends Activity {

    public static float readBaseline() {
        return 0.3187108F;
    }

    /**
     * changed, mark and id do not affect the result.
     */
    public static float blendSignal(boolean changed, float mark, float id) {
        return 0.9708389F;
    }

    /**
     * Yields one negative int for every input, whatever left, used and target are.
     */
    public static int classifySignal(float left, boolean used, boolean target) {
        return -1882835070;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classifySignal(0.7317671F, true, false);
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_tcyunx1);
    }
}
