/*
 * Activity that calls recordEvent during onCreate and then sets its layout. recordEvent and
 * resetState have empty bodies and hold no state, so the order of calls does not matter; the other
 * three helpers return literals whatever their arguments.
 */
package junk8.ytv3.widqkrmt101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mmlopbqqc5Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        recordEvent(1461697114,0.06406606761810374,2044715390,"lsjbvda");
        setContentView(R.layout.junk8_ytv3_widqkrmt101_activity_mmlopbqqc5);
    }
    public static long computeToken(long base,boolean flag,float factor,String text){ return -1446650737207994953L; }
    public static String describeMode(boolean flag){ return "ipwihp"; }
    public static double computeVariance(int first,boolean flag,int second){ return 0.6190266401520368; }
    public static void resetState(){}
    public static void recordEvent(int first,double factor,int second,String text){}
}
