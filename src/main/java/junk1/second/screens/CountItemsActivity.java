/*
 * Shows a fixed layout on creation after calling countItems and discarding its constant; the other
 * three helpers are not called here and return fixed values.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CountItemsActivity extends Activity {
    public static int countItems() {
        return 487559646;
    }

    public static double sumWeights(int weight, String label) {
        return 0.7406674107717239;
    }

    public static double computeAngle(float speed) {
        return 0.7275031455419869;
    }

    /**
     * Reports ready for every mode value, including zero and negatives.
     */
    public static boolean isReady(long mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk1_ywc0_myiis46_activity_gcajb5);
    }
}
