/*
 * Activity that runs the base setup, calls a static helper returning a fixed string, then inflates
 * its layout.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabelM();

        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_ywseb1);
    }

    public static String readLabelM() {
        return "top";
    }
}
