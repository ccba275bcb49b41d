/*
 * Activity that calls logValue before inflating its layout; logValue and syncClocks have empty
 * bodies, and the other helpers return constants without reading their arguments.
 */
package junk1.an9.ifdjidfcfsn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bgtsm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logValue(0.8360132840806406);
        setContentView(R.layout.junk1_an9_ifdjidfcfsn94_activity_bgtsm4);
    }

    public static void syncClocks(long local, long remote) {
    }

    /**
     * Same int for any inputs; no arithmetic is done, so nothing can overflow.
     */
    public static int calculateBudget(int base, long limit, int count, float factor) {
        return 1368870093;
    }

    public static void logValue(double value) {
    }

    public static String buildPrefix(double value, float scale, String text, float offset) {
        return "ymnskprx";
    }

    /**
     * Always false, whatever the attempt count, delay or reason.
     */
    public static boolean shouldRetry(boolean enabled, int attempts, long delay, String reason) {
        return false;
    }
}
