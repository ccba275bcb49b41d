/*
 * Shows one layout as an activity screen: onCreate calls measureLatency, which reads none of host,
 * maxRetries or factor and returns a fixed double, before setting the content view. The other
 * helpers also return constants.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kvhotw8Activity extends Activity {

    public static String describeState(long raw, float bias) {
        return "hqjaqh";
    }

    public static boolean isStale(long batchSize) {
        return false;
    }

    public static double measureLatency(String host, int maxRetries, float factor) {
        return 0.03775088165820162;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLatency("wbqpfo", 244339661, 0.34437096f);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_kvhotw8);
    }

    public static float getAlpha() {
        return 0.40193313f;
    }
}
