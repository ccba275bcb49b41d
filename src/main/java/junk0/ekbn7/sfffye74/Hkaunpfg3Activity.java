/*
 * Android screen that calls flushBuffer before inflating its layout; the class keeps no buffer or
 * other fields, and its static helpers return constants or have empty bodies.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hkaunpfg3Activity  extends Activity {

    public static long getTagId(String alpha, int count, int key, double tick) {
    return 3270728860911067863L;
    }

    public static long computeSpan(double ratio, boolean idx, long r, long score) {
    return -303376686044404677L;
    }

    /**
     * Empty body: nothing is flushed and the arguments are ignored.
     */
    public static void flushBuffer(boolean total, long mask, int val) {
    }

    public static void clearPending() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            flushBuffer(false,-3570457700176081540L,-2094516942);
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_hkaunpfg3);
    }
}
