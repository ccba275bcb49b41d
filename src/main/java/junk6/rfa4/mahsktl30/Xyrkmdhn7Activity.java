/*
 * Activity that flushes a buffer with a constant float and then inflates its layout.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xyrkmdhn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final float b = 0.031156719F;

        flushBuffer(b);
        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_xyrkmdhn7);
    }

    /**
     * The body is empty and the float argument is not read.
     */
    public static void flushBuffer(float i) {
    }

    /**
     * Returns -1339196255 for any two strings, including null or equal ones.
     */
    public static int compareLabels(String i, String s) {
        return -1339196255;
    }
}
