/*
 * Android screen that calls computePriority and then inflates its layout; computePriority and
 * computeVolume each return a fixed constant whatever the input.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PriorityActivity extends Activity {

    public static double computeVolume() {
        return 0.05625091521454395;
    }

    public static int computePriority(long value, boolean flag) {
        return 594882083;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The priority is not kept, and the call changes no state.
        computePriority ( -8961773193039760272L, false ) ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_kkvfafkg13);
    }

}
