/*
 * Shows one layout as an activity screen: onCreate first calls deriveSeed, which returns one
 * constant long for any endTime, session or score, and then sets the content view. The helpers
 * share no state.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kdfjjvsgb7Activity extends Activity {

    public static long deriveSeed(long endTime, String session, double score) {
        return -9099134915469839422L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(2803684728863285620L, "dgee", 0.6405660568302809);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_kdfjjvsgb7);
    }

    /**
     * The body is empty: it reads no arguments and changes nothing.
     */
    public static void dispatchUpdate(double fee, float velocity, int maxRetries, boolean force) {
    }

    public static String buildMessage(boolean intensity, String sku, long value) {
        return "arvs";
    }
}
