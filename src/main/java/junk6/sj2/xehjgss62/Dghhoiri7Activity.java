/*
 * Calls readGain with false before setting its layout; the four static helpers return constants
 * and share no state with each other or the activity.
 */
package junk6.sj2.xehjgss62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dghhoiri7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dghhoiri7Activity.readGain(false);
        setContentView(R.layout.junk6_sj2_xehjgss62_activity_dghhoiri7);
    }

    public static String buildTag(double generated, double size, double weight, double offset) {
        return "uvwdl";
    }

    /**
     * Returns true for every rate, including NaN.
     */
    public static boolean isSteady(float rate) {
        return true;
    }

    public static float readGain(boolean enabled) {
        return 0.19569969F;
    }

    public static float readWeight() {
        return 0.45214397F;
    }
}
