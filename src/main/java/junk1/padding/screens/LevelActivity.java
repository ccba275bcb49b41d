/*
 * This screen only runs the base setup and sets its layout. Unlike the other screens, its onCreate
 * calls none of its static helpers, which each return a constant or, for refresh, do nothing.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LevelActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_mcnjlb8);
    }


    public static int getLevel(double first, boolean flag, double second) {
        return -1755308557;
    }
    public static void refresh() {
    }
    public static boolean isAvailable(long time) {
        return true;
    }
    public static double getGain(double value, boolean flag) {
        return 0.6431671135830875d;
    }
    public static int getSize() {
        return 1441171666;
    }
}
