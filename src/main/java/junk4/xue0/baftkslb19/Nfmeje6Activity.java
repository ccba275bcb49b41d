/*
 * Creates one screen: onCreate calls pickOpacity with false and then inflates the layout. The
 * helpers take no input into account: isDirty returns false, while baseLevel, pickOpacity and
 * computeStamp each return a fixed literal.
 */
package junk4.xue0.baftkslb19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nfmeje6Activity extends Activity {
    public static boolean isDirty() {
        return (boolean) false;
    }

    public static float baseLevel() {
        return (float) 0.97362536;
    }

    public static float pickOpacity(boolean key) {
        return (float) 0.67380065;
    }

    public static long computeStamp(String max, boolean limit, long x1) {
        return (long) 9073436650058219351L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickOpacity(false);
        setContentView(R.layout.junk4_xue0_baftkslb19_activity_nfmeje6);
    }
}
