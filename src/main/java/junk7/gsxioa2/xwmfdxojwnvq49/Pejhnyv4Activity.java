package junk7.gsxioa2.xwmfdxojwnvq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pejhnyv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate();
        setContentView(R.layout.junk7_gsxioa2_xwmfdxojwnvq49_activity_pejhnyv4);
    }

    public static double computeRate() {
        return 0.7042068627171445;
    }

    /**
     * Takes no input and returns the same long on every call; onCreate does not use it.
     */
    public static long computeStamp() {
        return 5122441772674593922L;
    }
}
