/*
 * Sets a fixed layout on creation and then calls deriveWindow; isStarted is always false, logEvent
 * has an empty body, and the remaining static helpers return constants whatever their inputs.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BetaWindowActivity extends Activity{
    public static boolean isStarted(){
        return false;
    }
    public static void logEvent(int factor, long level, float index){}
    public static long deriveWindow(boolean threshold, float rate, float mean, long limit){
        return -8966642603705407159L;
    }
    public static long nextStamp(boolean median){
        return 9027747712143734095L;
    }
    public static int mapIndex(double median, int size, long mean, long count){
        return -1408181620;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qkcmcl9_rgyuyamfghle18_activity_rrcmuuwn2);
        // Called after setContentView; the returned long is discarded, so the screen does not
        // depend on it.
        deriveWindow(true,0.5824018f,0.31878126f,7961255735163956057L);
    }
}
