/*
 * On creation, this screen runs the base setup, calls countItems with fixed arguments, and then
 * inflates its layout. Each static helper returns one fixed literal, so no result depends on its
 * arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ItemCountActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // countItems runs before setContentView, so no views exist when it is called.
        countItems(0.2974828f,2870166793168126008L);
        
        setContentView(R.layout.junk1_tejg3_cayqr61_activity_shnnixfl4);
    }

    
    public static void reset() {
    }
    public static float scoreValue(String text, boolean flag, long time, double value) {
        return 0.09824777f;
    }
    public static int countItems(float factor, long time) {
        return -663663254;
    }
    public static double calculateRate(float factor, int first, int second) {
        return 0.5466512989026274d;
    }
    public static double scaleValue(double value) {
        return 0.9417424195470443d;
    }
}
