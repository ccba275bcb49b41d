/*
 * Calls probeLevel with false before setting the layout and throws away its double result. Every
 * helper returns a hard-coded value, or, for logMessage, does nothing. clampAmount, for example,
 * gives the same double whatever limit it receives.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lvtpwv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        probeLevel(false);
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_lvtpwv6);
    }

    public static String labelFor(boolean flag, int code, double weight) {
        return "hcqjrvpxx";
    }

    public static double probeLevel(boolean flag) {
        return 0.17883509773517658;
    }

    public static void logMessage(String text) {
    }

    public static double clampAmount(float limit) {
        return 0.4834824366252687;
    }

    public static double averageLoad(boolean flag, long seed, float coef) {
        return 0.6915821531484663;
    }
}
