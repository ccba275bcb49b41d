/*
 * Android screen that inflates its layout and then calls isReady; its helpers either return fixed
 * values or, like logMessage and applyOffset, have empty bodies.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ReadyActivity extends Activity {

    /**
     * Always true, so callers never see a not-ready state.
     */
    public static boolean isReady() {
        return true;
    }

    public static double computeAngle(long value) {
        return 0.7476053302056643;
    }

    public static void logMessage(String text) {
    }

    public static void applyOffset(double amount, float factor, int count, long value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_ikbepoctp8);
        isReady() ;
    }

}
