/*
 * Sets the layout and then calls sampleWeight, discarding its float result. Each of the five
 * static helpers returns a single literal and reads none of its parameters. So offsetFor,
 * accumulate and estimateRate give the same value for any index, seed or name, and a null name is
 * never dereferenced.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xogdw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_xogdw10);
        sampleWeight(1258981060, false);
    }

    public static float sampleWeight(int code, boolean flag) {
        return 0.52006936F;
    }

    public static long offsetFor(int index) {
        return -9153196595563681627L;
    }

    public static String nameFor(float scale, float limit) {
        return "brqyetral";
    }

    public static long accumulate(long seed, float rate, double bias) {
        return -8964154974993438390L;
    }

    public static double estimateRate(boolean force, int code, String name) {
        return 0.3265106071963033;
    }
}
