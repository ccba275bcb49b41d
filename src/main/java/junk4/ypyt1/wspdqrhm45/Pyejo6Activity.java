/*
 * Android activity that calls gain before setting its layout. gain, expiry and brightness each
 * return a constant, so the values passed in change nothing.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pyejo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gain always returns 0.2674778f here, and the result is discarded.
        gain(-3393478336058106819L, 1905875554, 0.8883028255334073);
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_pyejo6);
    }

    public static float gain(long number, int index, double ratio) {
        return 0.2674778f;
    }

    public static long expiry(double ratio, long number, String text) {
        return 4311225786557440860L;
    }

    public static float brightness(float amount, boolean flag, String text, int index) {
        return 0.1566683f;
    }

}
