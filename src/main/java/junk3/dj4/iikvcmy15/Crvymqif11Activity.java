/*
 * Shows one layout as an activity screen: onCreate calls the base method, then a helper with no
 * side effect, then sets the layout. Every static helper ignores its arguments and returns a
 * constant.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Crvymqif11Activity extends Activity {

    public static double sampleRate(String sku, float gain) {
        return 0.05716247332315294;
    }

    public static boolean isReady(float factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // trackEvent returns false whatever it is given, and onCreate does not keep the result.
        trackEvent("hlwt", 0.27653158f);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_crvymqif11);
    }

    public static boolean trackEvent(String channel, float rate) {
        return false;
    }

    public static long computeChecksum(int maxRetries, String action, boolean ascending) {
        return -3257887069548726959L;
    }

    public static String buildLabel(String tag, int maxRetries) {
        return "uefu";
    }
}
