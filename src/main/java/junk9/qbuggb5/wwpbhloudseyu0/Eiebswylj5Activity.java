/*
 * Activity that calls getPriority during onCreate, before the layout is set. Each of its three
 * static methods returns a fixed long or int.
 */
package junk9.qbuggb5.wwpbhloudseyu0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Eiebswylj5Activity extends Activity {

    public static long calcDuration(float value, boolean flag, boolean flag2) {
        return 2243652438454498568L;
    }

    /**
     * raw is never read, so a null or malformed string still returns the same value.
     */
    public static long parseStamp(String raw, boolean flag, String region, long stamp) {
        return 7247237651834462618L;
    }

    public static int getPriority() {
        return -1629859372;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk9_qbuggb5_wwpbhloudseyu0_activity_eiebswylj5);
    }
}
