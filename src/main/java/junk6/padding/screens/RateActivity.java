/*
 * Calls measureRate, then sets the screen's layout; the four static methods return fixed literals
 * or do nothing, whatever arguments they receive.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRate(138718232, 0.73127925F);
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_invbjlkhf0);
    }

    public static float getOffset() {
        return 0.99103117F;
    }

    public static double measureRate(int buffer, float taskName) {
        return 0.2746419700357753;
    }

    /**
     * Returns false for every listener and check, null listener included.
     */
    public static boolean matchName(String listener, boolean check) {
        return false;
    }

    public static void logSample(boolean ixActivity, double taxRate, float taskId) {}
}
