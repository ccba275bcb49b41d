/*
 * Activity that runs the base setup, calls a static check that returns true, then inflates its
 * layout.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlagB(-207617423, true);

        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_gqqtle3);
    }

    /**
     * Takes no input and always returns 0.6818913f.
     */
    public static float readRatioA() {
        return 0.6818913f;
    }

    public static boolean checkFlagB(int limit, boolean count) {
        return true;
    }
}
