/*
 * Activity that reads a sample rate before inflating its layout.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xusvcu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final double z = sampleRate();

        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_xusvcu4);
    }

    /**
     * Always returns 0.1742002708037066 and has no parameters or state.
     */
    public static double sampleRate() {
        return 0.1742002708037066;
    }
}
