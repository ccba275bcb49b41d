/*
 * This screen calls getRatio with a fixed double and then inflates its layout. getRatio, getCode
 * and getLimit each return a single literal that does not depend on their parameters.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RatioActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getRatio(0.9718924210471055d);
        
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_eavrtdi6);
    }


    public static String getCode(long time, int count, String text) {
        return "rebu";
    }
    public static float getRatio(double value) {
        return 0.36679375f;
    }
    public static int getLimit() {
        return -1949913469;
    }
}
