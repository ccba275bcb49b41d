/*
 * Accumulates a total on creation, discards it, then sets its layout.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yndhrgnvn3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(852_034_914, -1_156_438_989_758_023_105L, 0.8004813327165341d);
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_yndhrgnvn3);
    }
    /**
     * No summation happens: the int, long and double inputs are ignored and the same negative long
     * is returned, so large arguments cannot overflow anything.
     */
    public static long accumulateTotal(int first, long second, double third) {
        return -3320038129095718774L;
    }
}
