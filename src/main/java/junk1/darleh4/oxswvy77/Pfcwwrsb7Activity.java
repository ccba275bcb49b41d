/*
 * Inflates the layout and afterwards calls initialRate, discarding its float. The two boolean
 * helpers ignore all arguments: shouldRetry always answers false and isMatch always answers true,
 * even for a null name.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pfcwwrsb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_pfcwwrsb7);
        initialRate();
    }

    public static boolean shouldRetry(boolean flag, double weight, int limit, long seed) {
        return false;
    }

    public static boolean isMatch(double bias, String name, long seed) {
        return true;
    }

    public static float initialRate() {
        return 0.46523422F;
    }
}
