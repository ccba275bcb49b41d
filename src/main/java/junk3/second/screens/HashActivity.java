/*
 * Shows one layout after calling hashLabel and dropping the long it returns. The static helpers
 * keep no fields, and each returns a constant or does nothing, whatever the input.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel(false, 0.58170694f, "pmhh");
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_bfkousfyx3);
    }

    /**
     * The body is empty: nothing is queued and neither argument is stored.
     */
    public static void queueMessage(long trace, String token) {
    }

    public static float loadOpacity() {
        return 0.78779984f;
    }

    /**
     * No hash is computed. The marker is never read, so every input maps to the same long.
     */
    public static long hashLabel(boolean range, float motion, String marker) {
        return 7632902118499315095L;
    }

    /**
     * Returns the same bucket for every retry value, including zero and negative values.
     */
    public static int bucketIndex(int retry) {
        return 1488509821;
    }

    public static double spreadRange(String flag, float trace, int token, int label) {
        return 0.22222144581455527d;
    }
}
