package junk8.rya0.emxnqi87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

/**
 * Helpers return fixed values; formatLabel ignores its double and returns the same string.
 */
public class Twuffnruo1Activity extends Activity {

    public static double estimateLoad(long count) {
        return 0.46877191043460575;
    }

    public static long nextToken() {
        return 2557022975878799688L;
    }

    public static String formatLabel(double value) {
        return "maourpw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored from this call, so the screen depends only on the layout.
        formatLabel(0.40393949845242516);
        setContentView(R.layout.junk8_rya0_emxnqi87_activity_twuffnruo1);
    }
}
