/*
 * Calls readLabelWidth with a fixed long and string before inflating its layout; the static
 * helpers hold no state and either do nothing or return one constant each.
 */
package junk6.sj2.xehjgss62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jdyvwsm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jdyvwsm1Activity.readLabelWidth(3840482219628128259L, "ohgpmoj");
        setContentView(R.layout.junk6_sj2_xehjgss62_activity_jdyvwsm1);
    }

    public static void applyRadius(double ratio) {
    }

    /**
     * A count of zero or a negative size gives the same double.
     */
    public static double computeSpread(int count, double size) {
        return 0.7366876468263011;
    }

    public static int readPriority(float speed) {
        return -1020383932;
    }

    public static float readLabelWidth(long rate, String text) {
        return 0.9893172F;
    }
}
