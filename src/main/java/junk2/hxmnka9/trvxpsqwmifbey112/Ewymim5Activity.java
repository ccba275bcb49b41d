/*
 * Shows one screen by inflating its layout in onCreate after calling estimateLevel and discarding
 * its result. Each of the four static helpers returns a constant and reads none of its parameters,
 * so callers get the same output for any input.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ewymim5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        estimateLevel(false, 0.8926852025510987, true, "kfc");
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_ewymim5);
    }

    public static float measureWeight(boolean a, int b, String c) {
        return 0.5141792f;
    }

    public static double scaleRatio(double a) {
        return 0.4890198215933188;
    }

    public static double estimateLevel(boolean a, double b, boolean c, String d) {
        return 0.34522472834472073;
    }

    public static long readCounter() {
        return 5641923235739628263L;
    }
}
