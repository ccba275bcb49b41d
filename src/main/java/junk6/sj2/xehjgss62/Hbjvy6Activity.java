/*
 * Calls composeText with fixed arguments and then inflates its layout; both static helpers return
 * literal strings and ignore their inputs.
 */
package junk6.sj2.xehjgss62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hbjvy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hbjvy6Activity.composeText(523445211, 0.7516421043686868, 0.9111334060720075, "oic");
        setContentView(R.layout.junk6_sj2_xehjgss62_activity_hbjvy6);
    }

    public static String formatRate(double limit) {
        return "mfs";
    }

    /**
     * A null tag is accepted, since no parameter is read.
     */
    public static String composeText(int level, double speed, double count, String tag) {
        return "uuivdhgpr";
    }
}
