package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

/**
 * Each helper returns a constant and reads none of its arguments.
 */
public class Xafqspf7Activity extends Activity {

    public static double computeTilt(double angle, float weight, boolean flag, int count) {
        return 0.7785635915134534;
    }

    public static long spanTicks(boolean flag, double weight) {
        return -1431304749126300188L;
    }

    public static long rollCounter(float level) {
        return -5124622850620701992L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_xafqspf7);
        // rollCounter advances no counter; it returns the same long for any level, and that value
        // is discarded here.
        rollCounter(0.8893505F);
    }
}
