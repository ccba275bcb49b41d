/*
 * Android screen that inflates its layout and then calls computeLevel, dropping the float; both
 * static helpers return constants and read no inputs.
 */
package junk0.sgdr4.csfhqwbjq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cusplufch7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sgdr4_csfhqwbjq81_activity_cusplufch7);
        computeLevel(-7282421315741151789L, 0.8999874508261794d, 0.8757974868855961d);
    }

    /**
     * Returns the same float for any limit, minValue and threshold, including NaN.
     */
    public static float computeLevel(long limit, double minValue, double threshold) {
        return 0.21943575f;
    }

    public static int defaultCount() {
        return 1940381824;
    }
}
