/*
 * Shows one layout as an activity screen: onCreate calls scaleValue, whose fixed float is not
 * kept, before setting the content view. The other helpers either return constants or do nothing.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ipxjxmsf9Activity extends Activity {

    public static double getThreshold() {
        return 0.7417200911129269;
    }

    public static float scaleValue(double amount, long currentTime, boolean beatMode, double quality) {
        return 0.33090436f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.09831891761316502, -1649075753582123764L, false, 0.6451614251370239);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_ipxjxmsf9);
    }

    /**
     * The body is empty, so a call with any arguments, including a null userLevel, has no effect.
     */
    public static void recordSample(double currentTime, boolean intensity, String userLevel) {
    }

    public static void setMuted(boolean velocity) {
    }
}
