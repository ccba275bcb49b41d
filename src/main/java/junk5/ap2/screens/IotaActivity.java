/*
 * Activity that shows one fixed layout on creation; checkStatus always returns true and isVisible
 * always returns false, whatever is passed.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class IotaActivity extends Activity {
    public static boolean checkStatus(long seed, String label, int index) {
        return true;
    }

    public static boolean isVisible(float scale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_wrtnpxfv9);
        // The status result is ignored after the layout is set.
        checkStatus(-1679280295380080629L, "tup", 2038029578);
    }
}
