package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

/**
 * onCreate calls no helper and only inflates the layout.
 */
public class Lwxpif8Activity extends Activity {

    public static void recordSession(boolean flag, long time) {
        // no-op
    }

    /**
     * Always true; none of the four arguments is read, so a null name is accepted.
     */
    public static boolean checkFlags(long time, boolean flag, String name, boolean enabled) {
        return true;
    }

    public static double sampleNoise(String name, int count) {
        return 0.14834549200897373;
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean acceptInput(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_lwxpif8);
    }
}
