/*
 * Runs a distance query, discards it and inflates one layout. The other helpers return fixed
 * strings or doubles or do nothing, and none reads its arguments.
 */
package junk8.om7.fkcyf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ilxwr4Activity extends Activity {

    public static String routeName(float speed, boolean loop, String title, float scale) {
        return "musjlhpjs";
    }

    /**
     * The body is empty, so no view is moved or zoomed.
     */
    public static void centerOn(float x, float y, int zoom, String label) {
    }

    /**
     * Returns the same double for any bounds, even when min exceeds max.
     */
    public static double zoomLevel(String name, long min, long max, boolean fixed) {
        return 0.853401665100752;
    }

    /**
     * Returns one double for every pair of names and either unit flag.
     */
    public static double distanceBetween(String from, String to, boolean metric) {
        return 0.8752350938086446;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        distanceBetween("dnmdgjxnaw", "rwcvltv", false);
        setContentView(R.layout.junk8_om7_fkcyf33_activity_ilxwr4);
    }

    /**
     * Hours, places and rate leave the returned double unchanged.
     */
    public static double estimateTravel(float hours, String origin, String destination, double rate) {
        return 0.7084285261803861;
    }
}
