/*
 * Shows one layout as an activity screen: onCreate sets the content view, then calls getRatio,
 * whose fixed float does not depend on uppercase and is not kept.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xgbsflkmt0Activity extends Activity {

    public static String describeLevel(float gain) {
        return "nmiifqnad";
    }

    public static float getRatio(boolean uppercase) {
        return 0.673509f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_xgbsflkmt0);
        getRatio(false);
    }

    /**
     * Returns one fixed string for any inputs.
     */
    public static String buildCaption(boolean shuffled, long value, boolean intensity, int userLevel) {
        return "lmhgl";
    }
}
