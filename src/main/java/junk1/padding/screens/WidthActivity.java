/*
 * This screen calls getWidth with a string, a double and a true flag, then inflates its layout.
 * getWidth, getTotal and isReady each return a constant, and isReady returns true for any count
 * and value.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class WidthActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWidth("ifwvw",0.4373332746364482d,true);
        
        setContentView(R.layout.junk1_wdw2_bdercr60_activity_kxnjxrukd10);
    }


    public static boolean isReady(int count, double value) {
        return true;
    }
    public static long getTotal(double first, double second, float factor, int count) {
        return 6898990955902588113L;
    }
    public static float getWidth(String text, double value, boolean flag) {
        return 0.76429313f;
    }
}
