/*
 * Activity whose onCreate calls a long-returning helper and then sets its layout; each of the
 * three static helpers returns its own constant for every combination of arguments.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hkaqmr9Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        deriveLongFromFlag(false);
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_hkaqmr9);
    }
    public static long deriveLongFromIndex(int index,boolean flag){ return -7606707623828450315L; }
    public static long deriveLongFromMix(int index,long first,long second,float factor){ return -1324317896351079907L; }
    public static long deriveLongFromFlag(boolean flag){ return 4586458355895439980L; }
}
