/*
 * Activity that calls computeBlend with two doubles, a string and a flag, then inflates its
 * layout; computeBlend and buildTag each return a constant that NaN or null arguments cannot
 * change.
 */
package junk8.ytv3.widqkrmt101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dhwyfucm6Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeBlend(0.20054227016992754,0.16610231419122679,"rsmlyid",false);
        setContentView(R.layout.junk8_ytv3_widqkrmt101_activity_dhwyfucm6);
    }
    public static String buildTag(double factor,int seed,long base){ return "wxdb"; }
    public static double computeBlend(double first,double second,String text,boolean flag){ return 0.4178648880707819; }
}
