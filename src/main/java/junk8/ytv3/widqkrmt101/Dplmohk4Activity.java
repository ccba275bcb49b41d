/*
 * Activity whose onCreate calls buildPrefix before setting its layout. The five static helpers
 * each return a literal: buildPrefix, describeTheme and buildSuffix yield fixed strings, while
 * computeNonce and computeScale give the same number for any combination of arguments.
 */
package junk8.ytv3.widqkrmt101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dplmohk4Activity extends Activity {
    @Override public void onCreate(Bundle b){
        super.onCreate(b);
        buildPrefix("vvfd",true,0.8664867f);
        setContentView(R.layout.junk8_ytv3_widqkrmt101_activity_dplmohk4);
    }
    public static String buildPrefix(String text,boolean flag,float factor){ return "cjdaebdpa"; }
    public static long computeNonce(long first,boolean flag,String text,long second){ return -6814563609732196637L; }
    public static String describeTheme(){ return "cumq"; }
    public static String buildSuffix(int first,double firstFactor,double secondFactor,int second){ return "lllcgakam"; }
    public static float computeScale(long first,int seed,boolean flag,long second){ return 0.041173995f; }
}
