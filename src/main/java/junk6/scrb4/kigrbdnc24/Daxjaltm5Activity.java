/*
 * Inflates its layout first and then calls readRatio; the static helpers each return a fixed value
 * and read none of their inputs.
 */
package junk6.scrb4.kigrbdnc24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Daxjaltm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scrb4_kigrbdnc24_activity_daxjaltm5);
        Daxjaltm5Activity.readRatio();
    }

    /**
     * Returns false for any index, flag and count.
     */
    public static boolean isReady(int index, boolean enabled, int count) {
        return false;
    }

    public static long measureScore(float generated, String label, double count, double offset) {
        return 6588885758405441036L;
    }

    /**
     * Constant float, so every call gives the same result.
     */
    public static float readRatio() {
        return 0.055908203F;
    }
}
