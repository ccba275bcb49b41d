/*
 * This screen calls prepare with a negative time, a double and a string before inflating its
 * layout. prepare has an empty body, and the other static helpers each return one fixed value.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PrepareActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        prepare(-9143956053939669182L,0.9693973016669091d,"qgvdyiev");
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_atvcfilsc9);
    }


    /**
     * Returns immediately, so calling it before setContentView sets up no state that the layout
     * relies on.
     */
    public static void prepare(long time, double value, String text) {
    }
    public static int getCount() {
        return 1523106778;
    }
    public static String getDescription(int count, double value) {
        return "kgxi";
    }
    public static float getRadius() {
        return 0.56679606f;
    }
    public static int getPriority(float factor, boolean first, boolean second) {
        return 1325701710;
    }
}
