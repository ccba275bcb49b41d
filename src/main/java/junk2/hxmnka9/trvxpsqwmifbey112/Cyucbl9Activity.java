/*
 * Shows one screen by inflating its layout in onCreate, then calls describeState and discards the
 * fixed string it returns. readStamp returns a fixed long and reset does nothing.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cyucbl9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_cyucbl9);
        describeState(6641188461109009458L, true, 0.9109557104726884, 0.9103592f);
    }

    public static long readStamp() {
        return 2827108308862218696L;
    }

    public static void reset() {
    }

    /**
     * Returns the same string for every argument combination, so the values passed in onCreate
     * have no effect.
     */
    public static String describeState(long a, boolean b, double c, float d) {
        return "karrqufp";
    }
}
