/*
 * Activity that runs one fixed-value helper during onCreate and then inflates its layout; the
 * helper's output never depends on its four arguments.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fdlxudi0Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeFloat(659084396,-7202400798933334212L,0.62081105f,false);
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_fdlxudi0);
    }
    public static float computeFloat(int seed,long base,float factor,boolean flag){ return 0.39047354f; }
}
