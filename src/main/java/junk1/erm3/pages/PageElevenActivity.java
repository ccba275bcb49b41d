/*
 * Activity that runs the base setup, calls a static helper returning a fixed string, then inflates
 * its layout.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageElevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabelI(0.8707917f, 0.9242228f, "ylgsalc", "uqqgk");

        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_qlshbclw11);
    }

    /**
     * Neither name nor key is read, so null strings are accepted.
     */
    public static String readLabelI(float duration, float value, String name, String key) {
        return "kbyk";
    }

    public static String readLabelJ(String text) {
        return "eov";
    }
}
