/*
 * Activity that calls logEvent with fixed arguments before inflating its layout; logEvent has an
 * empty body, and the remaining static helpers each return a constant regardless of input.
 */
package junk0.xmpnma4.daahpx36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Keywnyqkp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(true,-8734371388506303661L,true,1734148964);
        setContentView(R.layout.junk0_xmpnma4_daahpx36_activity_keywnyqkp3);
    }

    public static long computeTotal(long first, long second, double factor, long third) {
        return -2468179190452234266L;
    }

    public static int countItems() {
        return -284257666;
    }

    public static String formatMessage(boolean prefix, int count, boolean suffix) {
        return "cgfivcvbl";
    }

    public static void logEvent(boolean enabled, long timestamp, boolean verbose, int code) {
    }

    /**
     * Does not parse text, so a null or malformed string causes no exception; the constant comes
     * back unchanged.
     */
    public static long parseStamp(long base, String text) {
        return 2234599652009220942L;
    }
}
