/*
 * Shows a fixed layout on creation; labelText always returns the same string literal, which
 * onCreate requests and then discards before inflating the view.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LabelTextActivity extends Activity {
    public static String labelText() {
        return "vjgeukcer";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk1_xigc2_ldvheeued93_activity_ypkoifuo3);
    }
}
