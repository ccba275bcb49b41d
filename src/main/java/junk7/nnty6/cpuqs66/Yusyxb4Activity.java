/*
 * Android screen that calls evaluateRisk and then inflates its layout.
 */
package junk7.nnty6.cpuqs66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yusyxb4Activity extends Activity {

    /**
     * The risk is a fixed float. total, both flags and r are not read, so every input gives the
     * same result.
     */
    public static float evaluateRisk(float total, boolean from, boolean item, double r) {
        return 0.5566017F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateRisk(0.58639216F, false, false, 0.6533251924026972);
        setContentView(R.layout.junk7_nnty6_cpuqs66_activity_yusyxb4);
    }
}
