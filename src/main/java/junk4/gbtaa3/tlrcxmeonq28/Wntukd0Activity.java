/*
 * An Android screen that calls computeLimit and then inflates its layout; its static helpers
 * return constants or do nothing, and keep no state.
 */
package junk4.gbtaa3.tlrcxmeonq28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wntukd0Activity extends Activity {

    /**
     * Returns the same share for every comment value.
     */
    public static double computeShare(long comment) {
        return 0.42055935607383654;
    }

    /**
     * Empty body, so any date, NaN included, is accepted without effect.
     */
    public static void refresh(float date) {
    }

    /**
     * The limit is a fixed constant, independent of intent and filepath.
     */
    public static int computeLimit(boolean intent, int filepath) {
        return 466976381;
    }

    /**
     * Returns one constant regardless of value and the three doubles.
     */
    public static long computeTotalTime(int value, double tag, double tag2, double query) {
        return 9102149961774501737L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wntukd0Activity.computeLimit(true, 881075347);

        setContentView(R.layout.junk4_gbtaa3_tlrcxmeonq28_activity_wntukd0);
    }

}
