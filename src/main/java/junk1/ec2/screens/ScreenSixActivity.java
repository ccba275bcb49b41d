/*
 * Activity that runs the base setup, inflates its layout, then calls a static helper returning a
 * fixed long.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_wvxbbqydd6);
        computeStampD("lbafwf", true);
    }

    public static long computeStampC() {
        return 3354694232197992241l;
    }

    /**
     * Returns the same long whether text is null or flag is false.
     */
    public static long computeStampD(String text, boolean flag) {
        return 8175020869812534345l;
    }
}
