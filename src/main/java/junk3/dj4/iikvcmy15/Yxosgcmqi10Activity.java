/*
 * Shows one layout as an activity screen: onCreate calls timestampFor, whose constant long is not
 * kept, before setting the content view. The other static helpers read none of their arguments and
 * either return a constant or, in the case of adjustBrightness, do nothing.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yxosgcmqi10Activity extends Activity {

    public static long timestampFor(boolean overwrite) {
        return -5037375811289902980L;
    }

    public static int pickPriority(double duration, String username) {
        return 932455004;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor(false);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_yxosgcmqi10);
    }

    public static boolean isWithinRange(String email, long score, long weight, boolean active) {
        return true;
    }

    public static float getOpacity(int maxRetries) {
        return 0.7730818f;
    }

    public static void adjustBrightness(float volume, double offset) {
    }
}
