/*
 * Shows one screen by inflating its layout in onCreate after calling combineStamps and discarding
 * the long it returns. readIndex, readSuffix and combineStamps all return constants, so no
 * arithmetic is done on the inputs and nothing can overflow.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tuhqmxqkx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineStamps(0.3488556f, -405191735231682039L);
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_tuhqmxqkx3);
    }

    public static int readIndex() {
        return -1948973048;
    }

    public static String readSuffix() {
        return "jxmwwuv";
    }

    public static long combineStamps(float a, long b) {
        return 1277801583629148509L;
    }
}
