/*
 * Activity that calls computeAmount with three longs and a float, then inflates its layout. Each
 * of its five static helpers returns a literal, so computeDelay, buildKey and isActive give the
 * same answer for every argument, including null or extreme values.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ymefjvafh4Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeAmount(2597029235965215138L,-8302006901001065932L,0.05675471f,5278318647830391697L);
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_ymefjvafh4);
    }
    public static long computeDelay(boolean flag){ return -5745301521184964148L; }
    public static float computeRate(int seed){ return 0.35303348f; }
    public static double computeAmount(long first,long second,float factor,long third){ return 0.8351533050553984; }
    public static String buildKey(int seed,float factor,long base,double scale){ return "ykfcjdf"; }
    public static boolean isActive(int seed,double factor){ return true; }
}
