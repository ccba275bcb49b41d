/*
 * Android screen that calls clearBuffer before inflating its layout; its static helpers either
 * return fixed constants or, like clearBuffer, have empty bodies, and the class holds no buffer
 * state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BufferActivity extends Activity {

    public static int computeMode(float factor) {
        return -784646974;
    }

    public static void clearBuffer() {
    }

    public static String buildHeader() {
        return "uncuj";
    }

    public static float computePercent(boolean flag, double amount, double otherAmount) {
        return 0.38620496F;
    }

    /**
     * Always false.
     */
    public static boolean isDirty() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer() ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_qyqrxi5);
    }

}
