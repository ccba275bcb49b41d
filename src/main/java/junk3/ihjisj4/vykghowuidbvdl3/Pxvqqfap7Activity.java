/*
 * Shows one layout as an activity screen: onCreate calls sumWeights, which reads neither string
 * nor duration and returns a fixed long, before setting the content view. The other static helpers
 * return constants, and logMetric does nothing.
 */
package junk3.ihjisj4.vykghowuidbvdl3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pxvqqfap7Activity extends Activity {

    /**
     * Returns the same string for any fee, sku or skip.
     */
    public static String labelFor(float fee, String sku, boolean skip) {
        return "kih";
    }

    public static void logMetric(String color, float gain, float bias, int userLevel) {
    }

    public static long sumWeights(String sku, String filter, double duration) {
        return 6588416839903283539L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights("yuotjefi", "xaycg", 0.9766060135082445);
        setContentView(R.layout.junk3_ihjisj4_vykghowuidbvdl3_activity_pxvqqfap7);
    }

    public static int getCapacity() {
        return 1551193477;
    }

    public static float getBias(boolean skip) {
        return 0.6950113f;
    }
}
