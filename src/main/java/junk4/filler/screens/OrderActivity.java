/*
 * Android screen that calls computeOrder and then inflates its layout; its static helpers return
 * fixed constants whatever the input.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class OrderActivity extends Activity {

    public static float computeGap(int count, int otherCount, boolean flag, int thirdCount) {
        return 0.35816145F;
    }

    public static long computeWindow(String text, int count, double amount) {
        return 1056354702308818741L;
    }

    public static int computeOrder() {
        return -1761806150;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it reads no views, so this order has no effect.
        computeOrder() ;
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_yvwww9);
    }

}
