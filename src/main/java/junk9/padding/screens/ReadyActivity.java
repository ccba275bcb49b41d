/*
 * Displays one screen after calling isReady, which returns true for any input, and discarding that
 * result. getLabel likewise returns a fixed string.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ReadyActivity extends Activity {

    public static String getLabel(float floatValue, int intValue, double doubleValue) { return "giolfp"; }

    public static boolean isReady(double doubleValue) { return true; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.2388123567957492d);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_vgltr3);
    }
}
