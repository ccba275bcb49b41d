/*
 * Calls blendValues with two fixed doubles and then inflates the layout; the four static helpers
 * hold no state and either do nothing or return a literal.
 */
package junk6.scrb4.kigrbdnc24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jxkehqjwb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jxkehqjwb2Activity.blendValues(0.7210604957375254, 0.2095332800288735);
        setContentView(R.layout.junk6_scrb4_kigrbdnc24_activity_jxkehqjwb2);
    }

    /**
     * Empty body, so nothing is logged or stored.
     */
    public static void logEvent(String label, double offset, float ratio, int rate) {
    }

    public static double blendValues(double offset, double range) {
        return 0.3684323876104968;
    }

    public static double scaleTime(long offset) {
        return 0.328313846819982;
    }

    public static int readLimit() {
        return 2000174456;
    }
}
