/*
 * Calls prepareBuffer before inflating its layout; prepareBuffer and queueItem have empty bodies
 * and computeArea returns one constant; the class declares no fields.
 */
package junk6.sxteud9.kreidivqrfnlqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dlsulusar4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dlsulusar4Activity.prepareBuffer();
        setContentView(R.layout.junk6_sxteud9_kreidivqrfnlqq96_activity_dlsulusar4);
    }

    public static double computeArea(double speed, double time, float ratio, float scale) {
        return 0.563579393206345;
    }

    public static void prepareBuffer() {
    }

    /**
     * Empty body; nothing is queued or kept.
     */
    public static void queueItem(long limit, int index, float offset, String tag) {
    }
}
