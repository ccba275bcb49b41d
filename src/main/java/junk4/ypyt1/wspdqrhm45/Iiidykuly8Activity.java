/*
 * Android activity that calls weight before inflating its layout. weight, deadline and keyword
 * each return a constant, so their parameters have no influence on the result.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Iiidykuly8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weight always returns 0.9033176242734878, which is not kept.
        weight(0.5151690325476571, false, 0.8188572f);
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_iiidykuly8);
    }

    public static double weight(double ratio, boolean flag, float amount) {
        return 0.9033176242734878;
    }

    public static long deadline(int index, long number, long otherNumber, boolean flag) {
        return 4181326933931615272L;
    }

    public static String keyword() {
        return "gdeuhdb";
    }

}
