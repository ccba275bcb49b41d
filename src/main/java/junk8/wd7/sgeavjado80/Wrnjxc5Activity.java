/*
 * Activity that calls computeLevel during onCreate before setting its layout. All three helpers
 * return literals, and isReady reports true for any factor, text or flag.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wrnjxc5Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeLevel("rxxyy",-859218807);
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_wrnjxc5);
    }
    public static boolean isReady(float factor,String text,boolean flag){ return true; }
    public static float computeLevel(String text,int seed){ return 0.48849177f; }
    public static float computeFactor(){ return 0.46963626f; }
}
