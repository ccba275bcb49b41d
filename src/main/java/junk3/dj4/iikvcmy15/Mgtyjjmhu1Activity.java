/*
 * Shows one layout as an activity screen: onCreate sets the content view first and then calls
 * measureSize, whose fixed int result is not kept. The other static helpers return constants
 * whatever their arguments, and the class has no fields to share.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mgtyjjmhu1Activity extends Activity {

    public static String getVersionTag() {
        return "yemacyvpyo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_mgtyjjmhu1);
        measureSize(0.53615236f, false, -1271665380, 0.6068131655468746);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int measureSize(float priority, boolean beatMode, int maxRetries, double offset) {
        return -1962361506;
    }

    /**
     * Returns true for any fee, interval, skip or maxRetries.
     */
    public static boolean checkLimit(float fee, long interval, boolean skip, int maxRetries) {
        return true;
    }

    public static String describeMode(double volume, int maxRetries, boolean archived, boolean shuffled) {
        return "dpsfii";
    }
}
