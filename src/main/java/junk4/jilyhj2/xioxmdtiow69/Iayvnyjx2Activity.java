/*
 * Shows a fixed layout on creation after calling lookupName; every lookup helper returns a
 * constant without consulting a table, key or index, so there is no shared lookup state.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Iayvnyjx2Activity extends Activity {
    public Iayvnyjx2Activity() {
        super();
    }

    public static boolean lookupReady(int index) {
        return true;
    }

    public static String lookupName() {
        return "wwob";
    }

    public static double lookupRatio(String key, int index) {
        return 0.9882386810146679;
    }

    public static boolean lookupFlag(double value, long time, boolean first, boolean second) {
        return false;
    }

    /**
     * The flag, amount and text are ignored; the same long comes back on each call.
     */
    public static long lookupKey(boolean flag, float amount, String text) {
        return 2571433018805060949L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iayvnyjx2Activity.lookupName();
        this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_iayvnyjx2);
    }
}
