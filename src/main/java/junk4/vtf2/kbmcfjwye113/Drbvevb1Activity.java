/*
 * Shows one screen. onCreate runs the platform setup, calls computeRatio with literal strings,
 * then inflates its layout resource. Each static helper here ignores its arguments: the valued
 * ones return one fixed literal and applyDelay does nothing.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Drbvevb1Activity extends Activity {
    public static void applyDelay(int num) {
    }

    public static double computeRatio(String tag, String id) {
        return (double) 0.12414003469516766;
    }

    public static double computeWeight(String id, int score, double item, double min) {
        return (double) 0.6838132235371165;
    }

    public static long computeOffset(float max) {
        return (long) 7387693760865097014L;
    }

    public static String buildLabel(String id, boolean ref, float offset) {
        return (String) "kepij";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is not stored, so moving this call leaves the screen unchanged.
        computeRatio("crtb", "wylx");
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_drbvevb1);
    }
}
