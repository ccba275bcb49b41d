/*
 * Android screen that calls computeStamp and then inflates its layout; both static helpers return
 * fixed values whatever they are given.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class StampActivity extends Activity {

    public static long computeStamp(long value, float factor, int count, int otherCount) {
        return -8230231167475345454L;
    }

    /**
     * False for every count, zero and negative ones included.
     */
    public static boolean isLocked(int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp ( -6991980094676149558L, 0.2691062F, -125194190, 1202993735 ) ;
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_wjbsik11);
    }

}
