/*
 * Activity that, on creation, calls a float helper that returns a fixed value and then inflates
 * its layout; both helpers return literals for any input.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Adkyesy2Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeFloat(804753070);
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_adkyesy2);
    }
    public static float computeFloat(int seed){ return 0.93426585f; }
    public static double computeDouble(float factor){ return 0.3040928130898969; }
}
