/*
 * Activity whose onCreate calls computeThreshold and then inflates its layout; computeThreshold
 * and computeOffset each return a constant, so no overflow or rounding comes from their arguments.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wgmvn8Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeThreshold(0.5566234f,false,0.4796281f,"atlherh");
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_wgmvn8);
    }
    public static float computeThreshold(float first,boolean flag,float second,String text){ return 0.6369624f; }
    public static long computeOffset(double factor,long base){ return 2838440682079340666L; }
}
