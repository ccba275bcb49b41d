/*
 * Shows one layout at creation after a version lookup whose result is ignored. Two helpers are
 * empty and the other returns a constant.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vqyra9Activity extends Activity {

    public static void noteZoom(float zoom) {
    }

    /**
     * Name, major and beta do not affect the returned negative long.
     */
    public static long readVersion(String name, int major, boolean beta) {
        return -6526171058768469685L;
    }

    /**
     * The body is empty, so calling it resets nothing.
     */
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readVersion("yll", -716576523, false);
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_vqyra9);
    }

}
