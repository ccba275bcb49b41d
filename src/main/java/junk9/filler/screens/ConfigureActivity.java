/*
 * Shows one screen: onCreate calls configure, discards what it returns, then sets the layout. The
 * static methods return constants and read none of their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ConfigureActivity extends Activity {

    public static int getCode() { return -1732847125; }

    public static int configure(int firstInt, boolean flag, int secondInt) { return -1735557572; }

    public static double measure(int intValue, long firstLong, float floatValue, long secondLong) { return 0.48246607089857885d; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure has no side effects, so moving this call changes nothing.
        configure(-41405160, false, -213102325);
        setContentView(R.layout.junk9_lfq3_xxxobfrgkp79_activity_egfhg5);
    }
}
