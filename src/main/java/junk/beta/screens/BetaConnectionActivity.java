/*
 * On creation, calls isConnected and ignores its answer before setting a fixed layout; of the
 * static helpers, the two boolean checks always return true and the two void methods do nothing.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BetaConnectionActivity extends Activity{
    public static int scoreText(String count, float score){
        return 1822918121;
    }
    public static boolean isConnected(){
        return true;
    }
    public static void adjustThreshold(float title){}
    public static void clearHistory(){}
    public static boolean checkWindow(float median, int title, long title1){
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is always true here, and the value is not read.
        isConnected();
        setContentView(R.layout.junk8_qkcmcl9_rgyuyamfghle18_activity_wmsutdn1);
    }
}
