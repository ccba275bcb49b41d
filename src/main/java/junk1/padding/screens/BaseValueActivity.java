/*
 * This screen calls getBase before inflating its layout. getBase returns a fixed negative int, and
 * isValid returns true for every pair of doubles, NaN included.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BaseValueActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getBase();
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_igvdmq3);
    }


    public static int getBase() {
        return -276380825;
    }
    public static boolean isValid(double first, double second) {
        return true;
    }
}
