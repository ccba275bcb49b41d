/*
 * Opens a screen that only runs the platform onCreate and inflates its layout. Neither static
 * helper is called here, and each returns a constant.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cmyeds0Activity extends Activity {
    public static long fetchStamp(String label, int level, double ratio) {
        return -1943488056155302577L;
    }
    public static float measureRatio(int level, String label) {
        return 0.42731547F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_cmyeds0);
    }
}
