/*
 * This screen calls estimateLoad with fixed flags, a number and a time, then inflates its layout.
 * Every static helper here returns a constant, so none needs setup or a call order.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LoadEstimateActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        estimateLoad(false,true,0.12252533816039823d,2157312256528477177L);
        
        setContentView(R.layout.junk1_tejg3_cayqr61_activity_yqwoyi3);
    }

    
    public static long getDuration(String text, float start, long time, float end) {
        return 4395217403920153483L;
    }
    public static double averageLevel(double first, double second, float factor, long time) {
        return 0.25930807294916713d;
    }
    public static boolean isEnabled() {
        return true;
    }
    public static int getOffset(String text, long time) {
        return 1600728870;
    }
    /**
     * The result does not depend on the flags, value or time: the same fixed double comes back on
     * every call.
     */
    public static double estimateLoad(boolean first, boolean second, double value, long time) {
        return 0.032717904275739396d;
    }
}
