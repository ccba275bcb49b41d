/*
 * Inflates a single layout after the platform setup, with one call to isReady in between. Each
 * static helper returns a fixed literal whatever its arguments.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Iimahtq10Activity extends Activity {
    public static float pickFactor(boolean item, boolean limit) {
        return (float) 0.2932608;
    }

    public static String formatTag(boolean num, int item) {
        return (String) "vckka";
    }

    public static boolean isReady(float data) {
        return (boolean) true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady yields true for any float, and the result is dropped.
        isReady(0.61178106f);
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_iimahtq10);
    }
}
