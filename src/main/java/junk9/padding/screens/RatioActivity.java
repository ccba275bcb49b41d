/*
 * Shows one screen: onCreate calls getRatio, drops its value and sets the layout. bind, update and
 * reset have empty bodies, and getRatio and calculate return constants whatever they receive.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RatioActivity extends Activity {

    public static double getRatio(int intValue, String text) { return 0.4066380714412624d; }

    public static void bind(String firstText, String secondText) {  }

    public static void update(double doubleValue) {  }

    public static void reset(boolean flag) {  }

    public static long calculate(float firstFloat, long longValue, float secondFloat, String text) { return 4903227014359764135L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call reads and changes no state.
        getRatio(-1337535449, "dca");
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_gyeyxc9);
    }
}
