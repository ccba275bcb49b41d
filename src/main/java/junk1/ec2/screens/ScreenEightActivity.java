/*
 * Shows a single screen: onCreate runs the base setup, calls a static helper that returns a fixed
 * float, then inflates its layout.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleD(0.22505313f, "ammeywmgl", "uojkewpdff");

        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_pwsffi8);
    }

    /**
     * Returns 0.35467845f whatever the arguments, including null strings.
     */
    public static float computeScaleD(float amount, String first, String second) {
        return 0.35467845f;
    }
}
