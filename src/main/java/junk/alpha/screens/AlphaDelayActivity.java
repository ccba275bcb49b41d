/*
 * Displays a fixed layout on creation after a call to a constant-returning static helper; every
 * static method here ignores its parameters, and updateLevel does nothing.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaDelayActivity extends Activity{
    public static boolean isEnabled(){
        return false;
    }
    public static long computeDelay(String id, float level, boolean threshold){
        return -6718309311808858335L;
    }
    public static void updateLevel(float items, double ratio, float capacity){}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the arguments do not influence it.
        computeDelay("ick",0.5896364f,false);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_oewjcguk8);
    }
}
