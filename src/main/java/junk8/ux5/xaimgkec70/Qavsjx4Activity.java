package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qavsjx4Activity extends Activity {

    /**
     * Always true; onCreate does not branch on it.
     */
    public static boolean shouldRetry() {
        return true;
    }

    /**
     * Returns a constant whatever count is passed.
     */
    public static int pickCount(boolean flag, int count) {
        return 199736355;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry();
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_qavsjx4);
    }
}
