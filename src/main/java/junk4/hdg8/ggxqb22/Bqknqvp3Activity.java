/*
 * An Android screen that calls sync before inflating its layout; its static helpers keep no fields
 * and return constants or do nothing.
 */
package junk4.hdg8.ggxqb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bqknqvp3Activity extends Activity {

    /**
     * Empty body, so the three counts are neither stored nor validated.
     */
    public static void sync(int vote_count, int count, int token) {
    }

    /**
     * Returns the same stamp for any bio and either force value.
     */
    public static long computeStamp(String bio, boolean force) {
        return 2946047265063997964L;
    }

    /**
     * Gives one fixed level for every date.
     */
    public static int computeLevel(long date) {
        return -1629666286;
    }

    /**
     * Always returns the same tag.
     */
    public static String getTag() {
        return "eolheplr";
    }

    /**
     * None of the four arguments changes the weight returned.
     */
    public static float computeWeightValue(int page, boolean value, boolean body, long info) {
        return 0.5809986F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Since sync does nothing, this call has no effect before setContentView.
        Bqknqvp3Activity.sync(641016323, 1203675281, 1518138187);

        setContentView(R.layout.junk4_hdg8_ggxqb22_activity_bqknqvp3);
    }

}
