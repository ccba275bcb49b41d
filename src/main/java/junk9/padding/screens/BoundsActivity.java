/*
 * Shows one screen: onCreate sets the layout first, then calls getRatio and discards its result.
 * Each static helper ignores its arguments: setBounds does nothing and the others return
 * constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BoundsActivity extends Activity {

    public static void setBounds(float firstFloat, float secondFloat) {  }

    public static double getRatio(double doubleValue, String text, boolean flag, float floatValue) { return 0.5379478935404612d; }

    public static float getLevel(boolean flag, float floatValue, long longValue, int intValue) { return 0.06258124f; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_wtahcrwjw5);
        // This call comes after setContentView, but getRatio reads no view.
        getRatio(0.4090917895049071d, "dtka", true, 0.76721513f);
    }
}
