/*
 * Activity that runs the base setup, calls a static helper returning a fixed string, then inflates
 * its layout.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabelC(0.88825035f, 0.094536126f);

        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_rpldjlrsf1);
    }

    public static String readLabelC(float amount, float offset) {
        return "iptxwxm";
    }

    /**
     * Takes no input and returns one constant string on every call.
     */
    public static String readLabelD() {
        return "jlfvaqjswv";
    }
}
