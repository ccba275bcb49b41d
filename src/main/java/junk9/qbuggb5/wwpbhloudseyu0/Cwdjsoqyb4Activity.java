/*
 * Activity whose onCreate calls getColumnCount and then sets its layout. Each static method
 * returns a fixed constant, so checkBounds is false and isVisible is true for every input.
 */
package junk9.qbuggb5.wwpbhloudseyu0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cwdjsoqyb4Activity extends Activity {

    public static long getTimestamp() {
        return 5528442917441199944L;
    }

    public static int getColumnCount() {
        return 326788931;
    }

    /**
     * None of the four arguments is read.
     */
    public static boolean checkBounds(double a, float b, double c, float d) {
        return false;
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColumnCount();
        setContentView(R.layout.junk9_qbuggb5_wwpbhloudseyu0_activity_cwdjsoqyb4);
    }
}
