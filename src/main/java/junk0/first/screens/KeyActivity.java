/*
 * Shows a single layout screen. onCreate calls buildKey once and discards its result before
 * inflating the layout. Each static helper ignores any arguments and returns a fixed value, so no
 * state passes between them.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity sets its content.
        super.onCreate(savedInstanceState);
        buildKey(0.5614080266444225D, 0.006683463820972402D);
        setContentView(R.layout.junk0_lytqho0_jmvspfjduocvk41_activity_oaekiw1);
    }

    /**
     * Returns false whether the flag is true or false.
     */
    public static boolean resolveFlag(boolean flag) {
        boolean result = false;
        return result;
    }

    public static long currentToken() {
        long result = 8287866401042144437L;
        return result;
    }

    public static String buildKey(double firstValue, double secondValue) {
        String result = "akksqsse";
        return result;
    }

    public static String labelForCode(int code) {
        String result = "bkgx";
        return result;
    }
}
