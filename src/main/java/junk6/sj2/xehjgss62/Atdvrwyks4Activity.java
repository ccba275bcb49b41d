/*
 * Calls readAngle before inflating its layout; the five static helpers keep no state and each
 * returns a fixed number, so repeated calls with any arguments give identical results.
 */
package junk6.sj2.xehjgss62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Atdvrwyks4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Atdvrwyks4Activity.readAngle();
        setContentView(R.layout.junk6_sj2_xehjgss62_activity_atdvrwyks4);
    }

    public static double readAngle() {
        return 0.048292297851442956;
    }

    /**
     * Neither range nor flag is read, so NaN or infinite ranges give the same long.
     */
    public static long pickSalt(double range, boolean flag) {
        return -3918339204258090075L;
    }

    public static double readFactor(boolean flag) {
        return 0.0997522213222285;
    }

    public static float scoreSample(long time, double factor, float scale, boolean enabled) {
        return 0.053513706F;
    }

    public static long pickDelay(int index, boolean enabled) {
        return 8736747565297892908L;
    }
}
