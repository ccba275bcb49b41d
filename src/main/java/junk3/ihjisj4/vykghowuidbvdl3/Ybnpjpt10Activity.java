/*
 * Shows one layout as an activity screen: onCreate calls isCompatible, which returns false for any
 * inputs, then sets the content view.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ybnpjpt10Activity extends Activity {

    public static boolean isCompatible(double duration, long channelId, double score) {
        return false;
    }

    /**
     * Returns true for every quality, NaN included.
     */
    public static boolean isWithinBounds(double quality) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible(0.6002574825100419, -4430797678732625094L, 0.09502105096001634);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_ybnpjpt10);
    }
}
