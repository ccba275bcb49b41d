/*
 * Activity whose onCreate calls computeBucket with two ints and a double before inflating its
 * layout. Of the five static helpers, logPair has an empty body and the other four return fixed
 * values, so no argument, even null or NaN, changes a result.
 */
package junk8.ytv3.widqkrmt101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sbday3Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeBucket(389455613,0.4616346716040868,1140001462);
        setContentView(R.layout.junk8_ytv3_widqkrmt101_activity_sbday3);
    }
    public static float computeGain(double first,double second){ return 0.10215294f; }
    public static int computeBucket(int first,double factor,int second){ return 1552978997; }
    public static void logPair(long base,double factor,String first,String second){}
    public static long computeSpanTotal(int seed,double factor){ return -7775521200953756564L; }
    public static double computeNorm(float factor,long base){ return 0.48378224168982153; }
}
