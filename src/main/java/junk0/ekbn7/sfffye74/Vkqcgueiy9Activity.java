/*
 * Android screen that calls configureLayer before inflating its layout; the static helpers keep no
 * state, each returning a constant or having an empty body.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vkqcgueiy9Activity  extends Activity {

    public static int getOffsetIndex(double offset) {
    return -1780536496;
    }

    public static double getSampleRate(int delta, boolean idx) {
    return 0.0051132083535185835;
    }

    public static void notifyListeners(String regionCode, boolean offset, String value) {
    }

    public static boolean isValid(boolean data, String cutoff, float align, double max) {
    return true;
    }

    /**
     * Empty body: no layer is configured and the align, offset and step arguments go unread.
     */
    public static void configureLayer(String align, float offset, int step) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            configureLayer("xkxpyl",0.5322063F,-87066651);
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_vkqcgueiy9);
    }
}
