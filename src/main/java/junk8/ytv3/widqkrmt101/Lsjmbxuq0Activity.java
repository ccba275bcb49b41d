/*
 * Activity that calls computeYield with a long, a string and a flag before inflating its layout.
 * computeYield, buildSummary and computeBias each return a fixed literal for any input.
 */
package junk8.ytv3.widqkrmt101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lsjmbxuq0Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        computeYield(-6752095132888202314L,"urbrvdei",true);
        setContentView(R.layout.junk8_ytv3_widqkrmt101_activity_lsjmbxuq0);
    }
    public static double computeYield(long base,String text,boolean flag){ return 0.6540420442692065; }
    public static String buildSummary(float factor,String first,double scale,String second){ return "iquhjtsu"; }
    public static double computeBias(){ return 0.6635359941097677; }
}
