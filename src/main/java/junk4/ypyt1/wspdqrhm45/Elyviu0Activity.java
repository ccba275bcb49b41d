/*
 * Android activity that calls format and then sets its layout; format returns the same literal
 * string for any arguments.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Elyviu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded.
        format(0.4928922f, 0.6918726f, "iqmrxiplv");
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_elyviu0);
    }

    public static String format(float amount, float otherAmount, String text) {
        return "fcn";
    }

}
