/*
 * Displays one screen: the layout is set, then getFactor is called and its constant result is
 * dropped. getTimeout likewise returns a fixed long and is not called here.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FactorActivity extends Activity {

    public static long getTimeout() { return 4010225905282946349L; }

    public static double getFactor(int firstInt, int secondInt) { return 0.42830475734795803d; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_xtgebnxls7);
        getFactor(-1608570190, 2016121757);
    }
}
