/*
 * Sets one layout after calling weighLoad, whose double result is discarded. The static helpers
 * share no state and each returns the same constant on every call, so the order of calls does not
 * matter.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LoadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighLoad(true, 4546916522007728300L);
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_mrpsmb7);
    }

    /**
     * Both mark and note are ignored.
     */
    public static double weighLoad(boolean mark, long note) {
        return 0.853339157060154d;
    }

    /**
     * Returns false for any seed, mode or marker.
     */
    public static boolean isStale(float seed, int mode, boolean marker) {
        return false;
    }

    /**
     * Returns a fixed value whatever the retry, label or trace.
     */
    public static double scaleBias(int retry, int label, long trace) {
        return 0.1272851157553131d;
    }

    public static double baseRate() {
        return 0.7676178033570111d;
    }

    /**
     * Returns one literal, and none of the three arguments is read.
     */
    public static String labelPair(boolean tuning, long note, long step) {
        return "yvlpsrvoq";
    }
}
