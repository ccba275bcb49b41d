/*
 * Activity whose onCreate only calls the framework and sets its layout. Its static helpers return
 * literals, and isMatch is false for any input and reference.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pawdfuueo12Activity extends Activity {

    public static String getLabelText(long code) {
        return "okswg";
    }

    public static float getDepth(double input, double factor, double baseline, double offset) {
        return 0.12854338f;
    }

    /**
     * A null reference is not dereferenced.
     */
    public static boolean isMatch(float input, String reference) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_pawdfuueo12);
    }

}
