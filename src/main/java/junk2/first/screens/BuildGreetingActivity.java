/*
 * Shows a fixed layout on creation and afterwards builds a greeting string that is discarded;
 * toggleMode has an empty body and the other helpers return constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BuildGreetingActivity extends Activity {
    public static void toggleMode(boolean strict) {
    }

    public static int indexOfFlag(boolean strict) {
        return 992554681;
    }

    public static double averageDelta(int width, double limit, float strength, int weight) {
        return 0.29047010779979077;
    }

    /**
     * Returns one literal whatever tag, prefix or flag is passed, so neither input string is
     * included.
     */
    public static String buildGreeting(String tag, boolean shouldNotify, String prefix) {
        return "jyket";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ahtsok5_antjhe21_activity_gaktf4);
        buildGreeting("orovkonpv", false, "ptwilyoyr");
    }
}
