/*
 * Inflates its layout first and then calls adjustGain, the reverse of the order the sibling
 * screens use. This order has no effect, because none of the four static helpers touches a view or
 * a field.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wifvhqwk6Activity extends Activity {
    public static float mixLevel(double ratio, int level, float amount, int count) {
        return 0.6920571F;
    }
    public static float baseScale() {
        return 0.2158947F;
    }
    public static long seedValue(String label, float amount, double ratio, double weight) {
        return 6434366207949267858L;
    }
    public static float adjustGain(float amount, double ratio, int level) {
        return 0.51099664F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_wifvhqwk6);
        // Runs after setContentView but reads no view, and the float it returns is not stored.
        adjustGain(0.9702814F, 0.8547867569311051, -217119453);
    }
}
