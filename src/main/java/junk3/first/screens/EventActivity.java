/*
 * Inflates its layout and then calls describeEvent, discarding the string it returns. The static
 * helpers keep no state and each returns a constant or nothing, so the calls can run in any order.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView runs before describeEvent here, but the helper touches no views, so
        // swapping the two lines changes nothing.
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_itypxubsf8);
        describeEvent("khwvc", 0.7102055220915401d, 546429335591727115L, 6843561257756319079L);
    }

    /**
     * Nothing is summed: all four inputs are ignored and one fixed int is returned.
     */
    public static int sumLevels(long mark, int level, int duration, int failures) {
        return -188726512;
    }

    public static String describeEvent(String error, double delay, long epoch, long shift) {
        return "ghsakx";
    }

    /**
     * The body is empty and the mark is ignored.
     */
    public static void logTick(long mark) {
    }

    public static String nameMode(boolean count, float entropy, double delay) {
        return "exjkkhly";
    }

    /**
     * Returns a constant and takes no inputs.
     */
    public static int defaultCount() {
        return 1787818574;
    }
}
