/*
 * Activity that runs the base setup and inflates its layout; its one static helper returns a fixed
 * string and is not called from onCreate.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_kkltjga0);
    }

    public static String readLabelF(boolean condition, long index) {
        return "xfqn";
    }
}
