/*
 * Inflates a fixed layout on creation after calling pathScale; each path helper ignores its
 * arguments and returns a constant, so results do not depend on call order or on earlier calls.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pvyhxvja3Activity extends Activity {
    public Pvyhxvja3Activity() {
        super();
    }

    public static float pathScale(int value) {
        return 0.37559444F;
    }

    public static double pathRatio(boolean first, boolean second, boolean third) {
        return 0.9272761266388903;
    }

    public static boolean pathValid(double value, long time, float amount) {
        return false;
    }

    public static int pathCount(boolean flag, int count) {
        return 770532138;
    }

    public static long pathTick(boolean flag, int first, int second, long time) {
        return 0-1365548215861369197L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative argument is accepted without any range check, and the scale returned is
        // discarded.
        Pvyhxvja3Activity.pathScale(0-2079468019);
        this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_pvyhxvja3);
    }
}
