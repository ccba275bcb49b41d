/*
 * Android screen that calls adjustRange before setting its layout; adjustRange has an empty body,
 * and the other helpers return fixed values independent of their arguments.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ragnvhs10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes a low above high; since adjustRange is empty, no ordering of the bounds is
        // enforced and nothing is stored.
        adjustRange(824914822, -999257475);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_ragnvhs10);
    }

    public static boolean isSupported(double threshold) {
        return false;
    }

    public static int selectIndex(float base, double minValue, int maxValue) {
        return 1994619411;
    }

    public static void adjustRange(int low, int high) {
    }

    public static int countSlots(float base, float minValue, float maxValue) {
        return 527130679;
    }
}
