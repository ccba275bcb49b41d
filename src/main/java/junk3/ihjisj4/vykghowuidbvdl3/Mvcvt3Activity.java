/*
 * Shows one layout as an activity screen: onCreate calls scaleBy, which returns a fixed float for
 * any score and amount, then sets the content view.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mvcvt3Activity extends Activity {

    public static boolean isActive(boolean beatMode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBy(2653720944146694431L, 0.13058007f);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_mvcvt3);
    }

    /**
     * Returns one fixed long for any inputs.
     */
    public static long estimateDuration(float offset, int channel, float amount) {
        return 7599907722192301153L;
    }

    public static float scaleBy(long score, float amount) {
        return 0.9004824f;
    }
}
