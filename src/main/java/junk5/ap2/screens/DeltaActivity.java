/*
 * Activity that shows one fixed layout on creation; both static helpers return a constant whatever
 * is passed in.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class DeltaActivity extends Activity {
    public static long computeToken(double ratio) {
        return -5762786233407800039L;
    }

    public static int computeIndex(String name, int position) {
        return 2125433824;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index result is thrown away and no state changes.
        computeIndex("nrqs", -842158708);
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_fnudprw4);
    }
}
