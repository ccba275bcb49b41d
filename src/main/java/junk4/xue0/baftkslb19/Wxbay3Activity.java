/*
 * Shows one screen. onCreate calls adjustBias with a literal long, discards the fixed int it
 * returns, and inflates the layout. The other helpers take no input and return constants, except
 * release, whose body is empty.
 */
package junk4.xue0.baftkslb19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wxbay3Activity extends Activity {
    public static int countRows() {
        return (int) 2115573885;
    }

    public static int adjustBias(long ratio) {
        return (int) -849444223;
    }

    public static void release() {
    }

    public static long readSeed() {
        return (long) 1589101061505092217L;
    }

    public static int countSlots() {
        return (int) 670234959;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBias(5808327435303668672L);
        setContentView(R.layout.junk4_xue0_baftkslb19_activity_wxbay3);
    }
}
