/*
 * Android activity that calls retryCount and then sets its layout. Each of the five static helpers
 * returns a fixed literal irrespective of its arguments, and none keeps state.
 */
package junk4.ypyt1.wspdqrhm45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wyrtifk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retryCount always returns the negative int -148321561, which is discarded here.
        retryCount();
        setContentView(R.layout.junk4_ypyt1_wspdqrhm45_activity_wyrtifk2);
    }

    public static long computeKey(long number, double ratio, float amount, String text) {
        return -1889470136079916382L;
    }

    public static int retryCount() {
        return -148321561;
    }

    public static boolean hasPermission() {
        return false;
    }

    public static double threshold(float amount, boolean flag, float otherAmount, int index) {
        return 0.926456210246802;
    }

    public static double progress(boolean flag, long number, int index, int otherIndex) {
        return 0.035276701577489855;
    }

}
