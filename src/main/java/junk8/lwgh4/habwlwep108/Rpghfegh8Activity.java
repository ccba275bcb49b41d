/*
 * Displays one layout after a discarded call to an entry check. Each helper returns a constant and
 * reads none of its parameters.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rpghfegh8Activity extends Activity {

    /**
     * Returns the same positive count for any three longs, even when all are zero.
     */
    public static int countRows(long first, long second, long third) {
        return 1945274874;
    }

    public static float readOffset() {
        return 0.7181844f;
    }

    /**
     * Answers true whatever key, force flag, limit or stamp is passed, including a null key.
     */
    public static boolean hasEntries(String key, boolean force, int limit, long stamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasEntries("vmecf", false, 194256910, -8125374973738052664L);
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_rpghfegh8);
    }

}
