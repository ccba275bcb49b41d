/*
 * Shows one screen after calling isEnabled and ignoring its answer. hasValue always returns false
 * and isEnabled always returns true, whatever they are passed.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class EnabledActivity extends Activity {

    public static boolean hasValue(String text, boolean flag) { return false; }

    public static boolean isEnabled(float floatValue) { return true; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.1178959f);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_ihgdro1);
    }
}
