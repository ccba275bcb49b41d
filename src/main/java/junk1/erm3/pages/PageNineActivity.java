/*
 * Activity that runs the base setup, calls a parameterless static helper returning a fixed float,
 * then inflates its layout.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleH();

        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_qugmal9);
    }

    public static float computeScaleH() {
        return 0.7401494f;
    }
}
