package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lvjaseh9Activity extends Activity {

    public static double ratioOf(float value) {
        return 0.2305189390629505;
    }

    public static double sumWeights(int count, long time, double weight, boolean enabled) {
        return 0.4974577071219448;
    }

    /**
     * Returns true for every pattern and weight, including a null pattern.
     */
    public static boolean matchesPattern(String pattern, double weight) {
        return true;
    }

    /**
     * Returns the same key for any seed and count.
     */
    public static String buildKey(long seed, int count) {
        return "xpgspb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call has no side effects before the layout is set.
        matchesPattern("lcignnrj", 0.031056538837071934);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_lvjaseh9);
    }
}
