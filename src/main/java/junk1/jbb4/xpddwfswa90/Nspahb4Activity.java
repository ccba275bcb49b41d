/*
 * Inflates its layout first and then normalizes a ratio whose result is discarded; both helpers
 * are constant returns with no shared state.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nspahb4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_nspahb4);
        normalizeRatio(0.8403201761457382d);
    }
    /**
     * The input has no effect on the output: 0.8403201761457382 in gives 0.5415034743992277 out,
     * as does any other value.
     */
    public static double normalizeRatio(double value) {
        return 0.5415034743992277d;
    }
    public static int lookupCode(double first, String second, int third) {
        return -354_599_946;
    }
}
