/*
 * Activity that inflates its layout first and only then calls computeTotal; each of its five
 * static helpers returns a literal for any input.
 */
package junk8.yotyfu5.byskiufyrybw119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Coychnvtn0Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.junk8_yotyfu5_byskiufyrybw119_activity_coychnvtn0);
        // Runs after setContentView, so the view hierarchy already exists when this call is made;
        // the returned long is the same constant for every argument.
        computeTotal(1326901487,0.8559832f,0.82684445f,728959676);
    }
    public static double computeAverage(int first,int second,long base,int third){ return 0.19195168996330225; }
    public static long computeTotal(int first,float firstFactor,float secondFactor,int second){ return 1871621147305710133L; }
    public static int computeSlot(float factor){ return 1929762075; }
    public static float computeSpan(boolean first,double factor,long base,boolean second){ return 0.35175675f; }
    public static long computeStamp(int seed,float factor){ return 2022721644872841213L; }
}
