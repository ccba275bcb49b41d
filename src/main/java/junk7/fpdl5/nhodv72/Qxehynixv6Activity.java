package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qxehynixv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(true, 0.9056516f, true, 233823428);
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_qxehynixv6);
    }

    /**
     * Reports false for every factor and code.
     */
    public static boolean checkLimit(float factor, long code) {
        return false;
    }

    public static int computeOrder() {
        return -1360748008;
    }

    /**
     * limit, offset and value are not read, so each call returns the same double.
     */
    public static double computeHeight(long limit, long offset, int value) {
        return 0.8796118748096711d;
    }

    public static long computeSeed(boolean enabled, float limit, boolean enabled2, int limit2) {
        return 8185248894237360781L;
    }
}
