/*
 * Inflates one fixed layout in onCreate. The static methods beside it return constants and keep no
 * state.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dxduhitqy10Activity extends Activity {

    /**
     * Takes no input and returns the same float, just below one, on every call.
     */
    public static float readRatio() {
        return 0.9607258F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is dropped, so it has no effect on the layout set next.
        readRatio();
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_dxduhitqy10);
    }

    public static int computeBadge(long count, float scale, boolean enabled, long offset) {
        return -111711331;
    }
}
