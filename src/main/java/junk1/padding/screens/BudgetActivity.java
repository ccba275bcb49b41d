/*
 * This screen calls getBudget with a fixed double, then sets its layout. getBudget returns one
 * fixed long, and isActive returns true for any time, including zero or a negative value.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BudgetActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getBudget(0.661766618947131d);
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_kwxcp7);
    }


    public static boolean isActive(long time) {
        return true;
    }
    public static long getBudget(double value) {
        return 7329344830984772146L;
    }
}
