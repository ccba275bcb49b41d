/*
 * Sets one layout resource on creation and calls none of its static methods; each returns a fixed
 * literal or does nothing, whatever it is passed.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_ywelilyho7);
    }

    /**
     * Empty body, so no layout changes when it is called.
     */
    public static void updateLayout(boolean mostRecent, double activeColorPro, String witnessCrmS) {}

    public static double getSpeed(long jamCount, boolean visible, long jsonOSVersionInt) {
        return 0.6956869855519026;
    }

    public static int getCost(String spot, float observerA, double picY, float storagePermission) {
        return -1421108604;
    }

    /**
     * Same long on every call.
     */
    public static long getSeed() {
        return 4873813378076136144L;
    }

    public static int getMode() {
        return 984818127;
    }
}
