/*
 * Android screen that calls buildCode and then inflates its layout; every static helper returns a
 * fixed constant and ignores its arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CodeActivity extends Activity {

    public static String buildCode(boolean flag, String text) {
        return "atmxim";
    }

    public static double computeScale(String text, boolean flag) {
        return 0.8005469742452054;
    }

    public static int computeSize(float factor, long value, float otherFactor) {
        return 51855348;
    }

    public static long computeSeed(String text) {
        return 7698573702515639856L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, and the call touches no view, so it can run before
        // setContentView.
        buildCode ( true, "aikkyuy" ) ;
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_nvwxroqnj10);
    }

}
