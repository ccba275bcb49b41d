/*
 * Activity that runs the base setup, inflates its layout, then calls a static helper returning a
 * fixed float.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_lvsulfdvc7);
        // The helper reads no view state, so calling it after setContentView gives the same result
        // as calling it before.
        computeScaleC(true, -1383978431, 0.37695783f);
    }

    public static float computeScaleB(boolean flag) {
        return 0.33194113f;
    }

    public static float computeScaleC(boolean condition, int begin, float step) {
        return 0.3768236f;
    }
}
