/*
 * Android screen that sets its layout first and then calls computeWeight, whose result is
 * discarded.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yxdwgelso8Activity  extends Activity {

    public static long getTimestampSeed(float x) {
    return -1510381593478982514L;
    }

    /**
     * Returns the same float for any clock, rate, label or category, so the call after
     * setContentView changes nothing on screen.
     */
    public static float computeWeight(long clock, double rate, String label, String category) {
    return 0.3762598F;
    }

    public static int getRetryCount() {
    return -887925202;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_yxdwgelso8);
        computeWeight(-765532688626010979L,0.22259165416286208,"cpnlnc","cex");
    }
}
