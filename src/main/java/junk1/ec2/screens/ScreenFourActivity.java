/*
 * Activity that runs the base setup, calls a static helper returning a fixed label, then inflates
 * its layout.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabelA(0.6000031f, 334085108);

        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_ckkmicg4);
    }

    public static String readLabelA(float amount, int limit) {
        return "uls";
    }

    /**
     * Ignores all four parameters and returns a constant string.
     */
    public static String readLabelB(double value, String text, float offset, float ratio) {
        return "fyimorojo";
    }
}
