package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Neamvmxt3Activity extends Activity {

    public static long packFrame(float weight, boolean flag, boolean enabled, int count) {
        return -1928476329397940023L;
    }

    public static float edgeWeight(long time, boolean flag, long seed) {
        return 0.682014F;
    }

    public static float tuneFactor(float first, float second, double ratio, String name) {
        return 0.29010296F;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_neamvmxt3);
        // This call runs after setContentView, but edgeWeight reads nothing from the layout or its
        // arguments.
        edgeWeight(-5572818732743495629L, true, -2634451576313187705L);
    }
}
