/*
 * Activity that calls a label builder during onCreate, then inflates its layout. The four static
 * helpers each return a literal, so callers get the same timestamp, similarity, label or flag for
 * any input.
 */
package junk8.wd7.sgeavjado80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Iydpwbdu7Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        buildLabel(0.022096694f,true,false);
        setContentView(R.layout.junk8_wd7_sgeavjado80_activity_iydpwbdu7);
    }
    public static long computeTimestamp(boolean flag,String text,double factor,int count){ return -3638725178537598021L; }
    public static float measureSimilarity(String first,String second){ return 0.6657733f; }
    public static String buildLabel(float factor,boolean first,boolean second){ return "kggule"; }
    public static boolean alwaysTrue(){ return true; }
}
