/*
 * This screen calls getAlpha with a fixed double, then sets its layout. getAlpha returns the same
 * float for any input, NaN included.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getAlpha(0.43842712114831595d);
        
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_aeuldd1);
    }


    public static float getAlpha(double value) {
        return 0.89156574f;
    }
}
