/*
 * Android screen that calls blendValue once and then inflates its layout. Each of the five static
 * helpers returns a literal without reading any argument, so no result depends on input.
 */
package junk7.nnty6.cpuqs66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Awyvoxpd0Activity extends Activity {

    public static String describeState(long index, long candidate, boolean length, float level) {
        return "acrmadsmi";
    }

    /**
     * A null target causes no error because it is never dereferenced.
     */
    public static float mixLevels(float row, float row2, String target) {
        return 0.21667463F;
    }

    public static float blendValue(float value, int ans, int cursor, float base) {
        return 0.58926696F;
    }

    /**
     * Returns the same negative int for any limit, including NaN.
     */
    public static int roundIndex(float limit) {
        return -617021111;
    }

    public static double sampleWeight() {
        return 0.5874777032279301;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called between super.onCreate and setContentView.
        blendValue(0.10723454F, 588439309, 670162211, 0.7510717F);
        setContentView(R.layout.junk7_nnty6_cpuqs66_activity_awyvoxpd0);
    }
}
