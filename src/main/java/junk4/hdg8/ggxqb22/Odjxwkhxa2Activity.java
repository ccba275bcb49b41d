/*
 * An Android screen that calls isExpired before inflating its layout; its static helpers return
 * constants or do nothing.
 */
package junk4.hdg8.ggxqb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Odjxwkhxa2Activity extends Activity {

    /**
     * Reports expired for every count, including zero and negative values.
     */
    public static boolean isExpired(long count) {
        return true;
    }

    /**
     * Returns one fixed negative duration.
     */
    public static long getDuration() {
        return -8035066612316326616L;
    }

    /**
     * The delta is the same whether description is true or false.
     */
    public static double computeDelta(boolean description) {
        return 0.5004394267740543;
    }

    /**
     * Empty body, so none of the four values is logged or stored.
     */
    public static void logMessage(boolean header, String body, String page, double result) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Odjxwkhxa2Activity.isExpired(-7448009834399003199L);

        setContentView(R.layout.junk4_hdg8_ggxqb22_activity_odjxwkhxa2);
    }

}
