/*
 * On creation it calls a flag check, discards the answer and inflates one layout. The three static
 * helpers share no state.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qndtbdn4Activity extends Activity {

    public static void showTopic(String title, boolean pinned, double score, boolean locked) {
    }

    /**
     * Reports true for every level, time and ratio.
     */
    public static boolean isVisible(int level, long time, double ratio) {
        return true;
    }

    /**
     * Reports false for every flags value, so a caller branching on it always takes the false
     * path.
     */
    public static boolean isEnabled(long flags) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the layout is set either way.
        isEnabled(3934870477283963199L);
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_qndtbdn4);
    }

}
