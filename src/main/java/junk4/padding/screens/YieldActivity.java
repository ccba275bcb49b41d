/*
 * Android screen that calls computeYield before inflating its layout; its value helpers return
 * fixed constants and logPair has an empty body, so no call here changes state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class YieldActivity extends Activity {

    public static double computeSpan(int count, float factor) {
        return 0.4018147697279182;
    }

    public static long computeDelay() {
        return 1764353634158623482L;
    }

    public static int computeLevel(float factor, long value) {
        return 382348548;
    }

    public static void logPair(String text, String otherText) {
    }

    /**
     * Returns one fixed int for any amount and any pair of longs.
     */
    public static int computeYield(double amount, long value, long otherValue) {
        return -2097725707;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield ( 0.27871759961532605, -7906983350385811523L, 6025291120788745047L ) ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_ifjeonlms11);
    }

}
