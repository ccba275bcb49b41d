/*
 * Shows its layout after one call to ratioFor in onCreate. Both static helpers return constants
 * and hold no state.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yovcpbv8Activity extends Activity {
    public static boolean canAccept(double ratio, boolean flag, int level) {
        return true;
    }
    public static float ratioFor(int level) {
        return 0.41913557F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(1574054104);
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_yovcpbv8);
    }
}
