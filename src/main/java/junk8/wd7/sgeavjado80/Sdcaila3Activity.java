/*
 * Activity that calls computeCount in onCreate and then inflates its layout. Its four helpers
 * return constants: isValid answers true for any pair, and computeScore returns the same double
 * even when the text is null.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sdcaila3Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeCount(0.9743007635450981,false,false);
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_sdcaila3);
    }
    public static boolean isValid(int first,float firstFactor,int second,float secondFactor){ return true; }
    public static double computeScore(String text,double factor){ return 0.997266106988384; }
    public static int computeCount(double factor,boolean first,boolean second){ return 1738194899; }
    public static float computeWeight(int seed){ return 0.8905917f; }
}
