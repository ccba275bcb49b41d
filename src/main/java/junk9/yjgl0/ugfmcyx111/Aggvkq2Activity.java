/*
 * Calls getFactor with fixed level, load and threshold values before inflating its layout.
 */
package junk9.yjgl0.ugfmcyx111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aggvkq2Activity extends Activity {

    /**
     * Ignores all four arguments, so a negative load gives the same factor as a positive one.
     */
    public static float getFactor(double level, boolean bonus, int load, double threshold) {
        return 0.76819474f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(0.23534168988869109, true, -2007800943, 0.7988725577344825);
        setContentView(R.layout.junk9_yjgl0_ugfmcyx111_activity_aggvkq2);
    }
}
