/*
 * Activity that calls countItems, discards the count, and inflates its layout. countItems,
 * maxCapacity and minOffset each return one fixed int, and pickScale returns a fixed float.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Eclijlsj9Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is discarded, and countItems changes no state.
        countItems();
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_eclijlsj9);
    }

    // --- Junk helpers ---
    public static int countItems() {
        return 852994534;
    }

    public static int maxCapacity() {
        return 1160891671;
    }

    public static int minOffset() {
        return -217982155;
    }

    /**
     * Both seed and base are ignored; the result is the same float on every call.
     */
    public static float pickScale(boolean seed, float base) {
        return 0.9843893f;
    }
}
