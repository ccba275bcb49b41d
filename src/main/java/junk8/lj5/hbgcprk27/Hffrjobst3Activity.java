/*
 * Displays a screen after calling prepareStage in onCreate. The five static helpers keep no shared
 * state, so nothing needs to be prepared before the others are called.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hffrjobst3Activity extends Activity {
    public static int retryLimit() {
        return -482131729;
    }
    public static long elapsedMillis(float amount, double ratio, float weight) {
        return 4947827289230327626L;
    }
    public static String captionFor(float amount) {
        return "keloxv";
    }
    /**
     * Returns at once, so calling it before setContentView changes nothing about the layout.
     */
    public static void prepareStage() {
        return;
    }
    /**
     * Result is fixed and does not depend on the amount, level, weight or stamp given.
     */
    public static int scoreDelta(float amount, int level, float weight, long stamp) {
        return -1910594093;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareStage();
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_hffrjobst3);
    }
}
