/*
 * Shows one screen: onCreate calls getLabel, discards the string and sets the layout. Every static
 * helper returns a constant and reads none of its parameters.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LabelActivity extends Activity {

    public static long getStamp(boolean flag, String text, float floatValue, int intValue) { return 29484677548282025L; }

    public static float getLevel(boolean firstFlag, int intValue, float floatValue, boolean secondFlag) { return 0.7279309f; }

    public static String getLabel(float floatValue, int intValue, long longValue) { return "bhbonel"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLabel yields the same string whatever the float, int and long are.
        getLabel(0.61360615f, -1132914076, 2032842958809304066L);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_lexwqbe10);
    }
}
