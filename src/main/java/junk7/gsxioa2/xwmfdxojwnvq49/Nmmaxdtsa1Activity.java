package junk7.gsxioa2.xwmfdxojwnvq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nmmaxdtsa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gsxioa2_xwmfdxojwnvq49_activity_nmmaxdtsa1);
        applyScale(287669880050798038L, 0.9664954081725722d);
    }

    public static int computeMinimum(boolean enable){
        return 963836208;
    }

    public static int computeCount(double threshold, String tag, long code){
        return -1919830509;
    }

    /**
     * Returns a constant int and changes no state, so calling it after setContentView leaves the
     * inflated view untouched.
     */
    public static int applyScale(long seed, double threshold) {
        return 1150554568;
    }

    public static double computeMaximum(int total, float scale, double rate, boolean flag) {
        return 0.37058062165459815d;
    }
}
