/*
 * Activity that only runs the base onCreate and inflates its own layout. None of its four static
 * helpers is called here; two have empty bodies, and two return fixed literals without reading
 * their arguments.
 */
package junk5.lo2.mdscvixqes35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ytrkwq3Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an Activity's onCreate never calls super.onCreate, so this call must
        // stay.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lo2_mdscvixqes35_activity_ytrkwq3);
    }

    // --- Junk helpers ---
    public static void dispatchAction(float factor, boolean flag, long id, String label) {
    }

    /**
     * Returns the same double for every combination of flag, id, index and factor.
     */
    public static double estimateLevel(boolean flag, long id, int index, float factor) {
        return 0.7437331795114883d;
    }

    public static void storeSample(long timestamp, double value) {
    }

    public static String describeState(boolean flag, float factor, int index) {
        return "epdjwlop";
    }
}
