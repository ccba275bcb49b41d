/*
 * Activity that inflates its layout and then calls isEnabledFor, so the view exists before that
 * call. All five helpers return literals: isEnabledFor and isMatch answer false for every input,
 * and the other three return fixed numbers.
 */
package junk8.ytv3.widqkrmt101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bgwgvng7Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.junk8_ytv3_widqkrmt101_activity_bgwgvng7);
        isEnabledFor("ouhxornh",false);
    }
    public static long computeDeadline(double factor,boolean flag){ return -1599416329052191627L; }
    public static float computeDistance(String first,String second,double factor){ return 0.52447844f; }
    public static boolean isEnabledFor(String text,boolean flag){ return false; }
    public static float computeRatioB(float factor,int first,double scale,int second){ return 0.7476857f; }
    public static boolean isMatch(String first,String second,boolean firstFlag,boolean secondFlag){ return false; }
}
