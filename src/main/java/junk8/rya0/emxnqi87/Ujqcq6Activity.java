package junk8.rya0.emxnqi87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ujqcq6Activity extends Activity {

    /**
     * Returns the same long for any inputs; the ratio and both longs are ignored.
     */
    public static long computeHash(long first, long second, double ratio) {
        return 5018802903983433789L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call leaves no state.
        computeHash(1440296830175877162L, -2110924649069802053L, 0.9022451815931902);
        setContentView(R.layout.junk8_rya0_emxnqi87_activity_ujqcq6);
    }
}
