/*
 * This screen calls getAmount with two fixed strings, a negative time and a factor, then inflates
 * its layout. getAmount returns one constant double whatever it receives.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AmountActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getAmount("ttbowgvh","ootb",-4565925324023689836L,0.88101053f);
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_ssgctiomi11);
    }


    public static double getAmount(String text, String label, long time, float factor) {
        return 0.06642791961671213d;
    }
}
