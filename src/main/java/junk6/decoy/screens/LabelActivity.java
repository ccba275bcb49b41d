/*
 * Sets one layout resource as the screen's content when the activity is created.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jmkc8_gokuiw97_activity_quqguh4);
    }

    /**
     * Returns a fixed string; like getMultiplier, it reads no input and keeps no state.
     */
    public static String getLabel() {
        return "uibgmc";
    }

    public static double getMultiplier(float year, String todayLog) {
        return 0.7435195323710249;
    }
}
