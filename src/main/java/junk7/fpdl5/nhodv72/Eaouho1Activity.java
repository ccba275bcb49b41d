package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Eaouho1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.24887614503330002d);
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_eaouho1);
    }

    public static void applyRange(double rate, int code, int level, long code2) {
    }

    /**
     * The rate is never read, so NaN or negative input gives the same result.
     */
    public static long computeDelay(double rate) {
        return -5013115897175121294L;
    }
}
