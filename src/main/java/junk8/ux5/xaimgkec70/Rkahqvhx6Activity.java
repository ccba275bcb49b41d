package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rkahqvhx6Activity extends Activity {

    public static float jitterAmount() {
        return 0.18674922F;
    }

    /**
     * Returns a fixed long; time is not added to it, so nothing advances.
     */
    public static long advanceClock(long time) {
        return -8411699735471762470L;
    }

    /**
     * Always true, even for a negative count.
     */
    public static boolean allowRetry(int count, boolean flag) {
        return true;
    }

    public static double sampleRate(int count, String name) {
        return 0.9547612805318623;
    }

    public static String labelFor(float weight, String name, double ratio) {
        return "ksqqg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and no state changes before the layout is set.
        advanceClock(-2795625384986608069L);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_rkahqvhx6);
    }
}
