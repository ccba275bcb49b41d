/*
 * Activity that runs the base setup, calls a static check that always answers true, then inflates
 * its layout.
 */
package junk1.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScreenNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlagA(-375022547, -2070194371, -378284693133832136l);

        setContentView (R.layout.junk1_ec2_uwcaqysyfyibn76_activity_esrxqb9);
    }

    public static boolean checkFlagA(int count, int amount, long offset) {
        return true;
    }

    /**
     * Returns the same negative long for any flag or range; begin and end are not compared.
     */
    public static long computeTokenA(boolean flag, int begin, int end) {
        return -5946641014521788343L;
    }
}
