/*
 * Android screen that inflates its layout and then calls computeId; computeId and computeWeight
 * each return a fixed constant and read no state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class IdentifierActivity extends Activity {

    public static float computeWeight(double amount) {
        return 0.56154627F;
    }

    public static long computeId() {
        return -4314974005997970866L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_eisrgqlr1);
        // The returned id is not stored.
        computeId() ;
    }

}
