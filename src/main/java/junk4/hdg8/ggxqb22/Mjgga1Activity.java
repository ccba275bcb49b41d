/*
 * An Android screen that calls computeSeed and then inflates its layout; its five static helpers
 * return fixed values and share no state.
 */
package junk4.hdg8.ggxqb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mjgga1Activity extends Activity {

    /**
     * Always returns the same mode string.
     */
    public static String getMode() {
        return "hphnbjreml";
    }

    /**
     * Returns one name for any cache, order, filename and description.
     */
    public static String buildName(float cache, boolean order, int filename, double description) {
        return "gcdw";
    }

    /**
     * The bias is constant for every service and from value.
     */
    public static float computeBias(long service, float from) {
        return 0.919664F;
    }

    /**
     * Returns a fixed number rather than reading any clock, so repeated calls give equal results.
     */
    public static long getTimestamp() {
        return 3973499177512213668L;
    }

    /**
     * Produces the same seed whatever salt and comment are, a null comment included.
     */
    public static long computeSeed(double salt, String comment) {
        return 2563330275708835701L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mjgga1Activity.computeSeed(0.6492741826197034, "yrrc");

        setContentView(R.layout.junk4_hdg8_ggxqb22_activity_mjgga1);
    }

}
