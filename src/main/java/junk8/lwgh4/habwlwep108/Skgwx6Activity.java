/*
 * Sets a fixed layout in onCreate after one scaling call whose result is dropped.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Skgwx6Activity extends Activity {

    /**
     * Ignores factor: passing 0 or 0.29198486f both give 0.80011076.
     */
    public static float scaleValue(float factor) {
        return 0.80011076F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.29198486f);
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_skgwx6);
    }

    /**
     * Returns one constant long on each call.
     */
    public static long readStamp() {
        return 490227665778776505L;
    }
}
