/*
 * Sets a single layout when created, after calling estimateCost and dropping its result. Each
 * static helper here ignores its parameters and either returns a constant or does nothing, so none
 * of them shares state or depends on call order.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CostActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literal arguments do not affect the return value, which is discarded.
        estimateCost(0.06591004f, -6921667358460960191L, "bwl", 1267480462);
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_wbnwt0);
    }

    public static double mixWeight(double marker, double duration, float range) {
        return 0.388728795924417d;
    }

    /**
     * No parsing takes place: any key, including null, yields the same long.
     */
    public static long parseStamp(String key) {
        return 8575203512063608269L;
    }

    public static String headerText() {
        return "xwuymh";
    }

    /**
     * Does nothing, and neither argument is read.
     */
    public static void resetGauge(double factor, int mark) {
    }

    public static double estimateCost(float offset, long value, String status, int duration) {
        return 0.830154596627805d;
    }
}
