/*
 * Sets one fixed layout when the activity is created. Both static helpers return constants that do
 * not depend on their arguments.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aglkgfr2Activity extends Activity {

    /**
     * Returns the same negative int for any tag, flag and timestamp.
     */
    public static int logStartup(String tag, boolean verbose, long timestamp) {
        return -452149936;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set. Its value is discarded, so what is shown does not
        // depend on it.
        logStartup("yqujqywues", true, -8437466719398546193L);
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_aglkgfr2);
    }

    public static int computeDelay(int retries, int attempt, long baseMillis, int factor) {
        return -1795771922;
    }
}
