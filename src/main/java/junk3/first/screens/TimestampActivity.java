/*
 * Displays one layout after calling lastTimestamp and discarding the long it returns.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastTimestamp();
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_uubcnqn1);
    }

    /**
     * No clock is read; every call returns the same negative long.
     */
    public static long lastTimestamp() {
        return -663504957282092907L;
    }

    /**
     * Ignores both inputs and returns a fixed negative value.
     */
    public static long elapsedMillis(float motion, double seed) {
        return -3361099203780743306L;
    }
}
