/*
 * Activity that calls computeId with two longs and a float before inflating its layout; computeId
 * returns one fixed long for any inputs.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wbejuqmnt6Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeId(-4610057809801939066L,451358055683036112L,0.05185634f);
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_wbejuqmnt6);
    }
    public static long computeId(long first,long second,float factor){ return -7532368236221091115L; }
}
