/*
 * Android screen that calls computeBucket and discards the bucket before setting its layout; its
 * static helpers each return a constant regardless of input.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qrowey2Activity  extends Activity {

    /**
     * The seed, key and y arguments are never read, so every call yields the same int.
     */
    public static int computeBucket(double seed, boolean key, long y) {
    return -627227584;
    }

    public static int getColorIndex(double alpha, float threshold, double accumulator) {
    return -1190642203;
    }

    public static String buildSummary(boolean data, double limit, double score, double big) {
    return "uvdpgyin";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(0.09865792938299744,true,-3781661833222142684L);
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_qrowey2);
    }
}
