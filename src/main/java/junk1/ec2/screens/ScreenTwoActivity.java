/*
 * Activity that runs the base setup, calls a static helper returning a fixed float, then inflates
 * its layout.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleA(0.4894438500963695, "svuinyboti", true);

        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_fgsqfrfj2);
    }

    /**
     * Ignores t, s and b, so s may be null.
     */
    public static float computeScaleA(double t, String s, boolean b) {
        return 0.5080515f;
    }
}
