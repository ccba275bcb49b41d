/*
 * Calls isArmed before setting its layout; two static helpers have empty bodies and two return
 * constants, all without touching shared state.
 */
package junk6.sj2.xehjgss62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yrprxybk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yrprxybk3Activity.isArmed();
        setContentView(R.layout.junk6_sj2_xehjgss62_activity_yrprxybk3);
    }

    public static void recordPair(long offset, long size) {
    }

    public static boolean isArmed() {
        return false;
    }

    /**
     * Empty body; the three arguments are discarded.
     */
    public static void recordTrace(long factor, int generated, long enabled) {
    }

    /**
     * Same long for any tag, flag and number.
     */
    public static long readStamp(String tag, boolean flag, int enabled) {
        return 7247709801195986665L;
    }
}
