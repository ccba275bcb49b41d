package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kevuqjv1Activity extends Activity {

    /**
     * Empty body, so min greater than max, as passed in onCreate, is accepted without error.
     */
    public static void adjustBounds(double min, double max) {
        // no-op
    }

    /**
     * Constant result; index and enabled are ignored.
     */
    public static long readOffset(int index, boolean enabled) {
        return 1870119712657903228L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBounds(0.810278026942357, 0.7807214611108924);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_kevuqjv1);
    }
}
