/*
 * Android activity that calls matches before inflating its layout. The three boolean helpers all
 * return false for any input and logEvent has an empty body, so no state is shared or changed.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Syqih7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // matches returns false, and the value is not used.
        matches(2721994867614793993L, "tixrareo", -8779297826068779029L);
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_syqih7);
    }

    public static boolean isAllowed(int index) {
        return false;
    }

    public static boolean validate(String text, float amount, float otherAmount, float thirdAmount) {
        return false;
    }

    public static void logEvent(long number, double ratio, boolean flag, boolean otherFlag) {
    }

    public static boolean matches(long number, String text, long otherNumber) {
        return false;
    }

}
