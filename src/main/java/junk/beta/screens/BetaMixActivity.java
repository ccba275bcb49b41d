/*
 * Calls mixValue on creation, discards its constant result and sets a fixed layout; isAvailable is
 * true for either argument and flushBuffer has an empty body.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BetaMixActivity extends Activity{
    public static boolean isAvailable(boolean median){
        return true;
    }
    public static int totalCapacity(){
        return -1636328905;
    }
    public static void flushBuffer(){}
    public static int mixValue(float ratio, int id){
        return -890283972;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments do not affect the returned int.
        mixValue(0.93557346f,141524919);
        setContentView(R.layout.junk8_qkcmcl9_rgyuyamfghle18_activity_budxehsij4);
    }
}
