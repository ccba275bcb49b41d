package junk7.gsxioa2.xwmfdxojwnvq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Acebxqo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeading(309110375);
        setContentView(R.layout.junk7_gsxioa2_xwmfdxojwnvq49_activity_acebxqo5);
    }

    public static int computeTotal(long timestamp, int id, boolean flag){
        return -779705666;
    }

    /**
     * total is not read, so every call yields the same string literal.
     */
    public static String buildHeading(int total){
        return "vdrugel";
    }

    public static long computeAverage(float scale, double rate, boolean flag) {
        return 2927720454583597130L;
    }

    public static String buildCaption(boolean flag){
        return "qujvxfsiq";
    }

    public static void applyDefaults() {
    }
}
