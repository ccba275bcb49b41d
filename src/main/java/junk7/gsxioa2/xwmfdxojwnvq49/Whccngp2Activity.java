package junk7.gsxioa2.xwmfdxojwnvq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Whccngp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, 1768960481513993105L);
        setContentView(R.layout.junk7_gsxioa2_xwmfdxojwnvq49_activity_whccngp2);
    }

    /**
     * Returns true even when enable is false, since neither argument is read.
     */
    public static boolean checkFlag(boolean enable, long timestamp) {
        return true;
    }
}
