/*
 * This screen calls warmUp with a fixed string and then inflates its layout. warmUp has an empty
 * body, so the call changes no state, and the other static helpers each return one constant.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class WarmUpActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        warmUp("oyjmb");
        
        setContentView(R.layout.junk1_tejg3_cayqr61_activity_mbjfn2);
    }

    
    public static String getHint(double value, String text) {
        return "ldbg";
    }
    public static double computeRatio(int count, long first, long second) {
        return 0.9604291405852072d;
    }
    public static String getSummary() {
        return "ieycsbudtw";
    }
    /**
     * Returns at once, and the text argument, even null, has no effect.
     */
    public static void warmUp(String text) {
    }
    public static float measureWeight(long time, float factor, String name, String label) {
        return 0.7410251f;
    }
}
