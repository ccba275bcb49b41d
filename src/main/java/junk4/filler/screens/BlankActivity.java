/*
 * Android screen that shows one layout when created; its static helpers hold no state and ignore
 * their arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BlankActivity extends Activity {

    public static void resetState() {
    }

    /**
     * Returns one fixed string whatever the arguments are, null included.
     */
    public static String buildTitle(double amount, String text, float factor, long value) {
        return "jcdfyusdj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_xspovixg6);
    }

}
