/*
 * Displays its layout after one call to currentTicks in onCreate. Each static helper returns a
 * constant, so setting up the screen depends on no argument and no earlier call.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mfboc1Activity extends Activity {
    public static int countItems() {
        return -1548233933;
    }
    public static long currentTicks() {
        return -5153560269945011789L;
    }
    public static boolean isActive() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_mfboc1);
    }
}
