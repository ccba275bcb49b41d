package junk7.gsxioa2.xwmfdxojwnvq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sxtoa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("vagmp", "cdaskhpvr");
        setContentView(R.layout.junk7_gsxioa2_xwmfdxojwnvq49_activity_sxtoa3);
    }

    public static boolean checkReady(long seed, int limit) {
        return true;
    }

    public static int computeWindow(){
        return 1707087112;
    }

    public static boolean checkThreshold(double threshold){
        return false;
    }

    public static double computeDecay(int limit, float factor, int width) {
        return 0.945524261031012d;
    }

    /**
     * Neither string is compared or read, so null or empty input gives the same ratio.
     */
    public static double computeRatio(String first, String second) {
        return 0.7231095826291685d;
    }
}
