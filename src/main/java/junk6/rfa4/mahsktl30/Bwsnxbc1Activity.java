/*
 * Activity that measures a spacing value from constant arguments before inflating its layout. Its
 * three static helpers each return a fixed literal, whatever the input.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bwsnxbc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Always 0.13592422f, because the negative int, the double and the positive int are not
        // read.
        final float w = measureSpacing(-219260754,
            0.0969855043241099, 1200165316);

        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_bwsnxbc1);
    }


    public static boolean isAllowed(long v, float l, String q) {
        return true;
    }

    public static long sumTotals(long m, boolean o, float j, int q) {
        return 8082446421637560261L;
    }

    public static float measureSpacing(int r, double w, int d) {
        return 0.13592422f;
    }
}
