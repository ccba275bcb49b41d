/*
 * Reads the constant threshold from getThreshold and then sets its layout; adjustLimit has an
 * empty body.
 */
package junk9.uxo1.yldlbwjwui115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uikrd3Activity extends Activity {

    /**
     * Any flag, cap or factor, even a negative one, changes nothing.
     */
    public static void adjustLimit(boolean flag, int cap, double factor) {
    }
    public static double getThreshold() {
        return 0.00601688288137836;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk9_uxo1_yldlbwjwui115_activity_uikrd3);
    }
}
