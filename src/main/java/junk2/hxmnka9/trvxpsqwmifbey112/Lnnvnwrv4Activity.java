/*
 * Shows one screen by inflating its layout in onCreate after calling applyBias, whose body is
 * empty. mixSeed, readHeader and parseRatio return constants. parseRatio never parses its String,
 * so null or malformed text raises no exception, and logNotice does nothing.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lnnvnwrv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBias(0.47559088f, 0.30393696f);
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_lnnvnwrv4);
    }

    public static int mixSeed(int a, long b, boolean c) {
        return -1027164208;
    }

    public static String readHeader() {
        return "qxectbjsgx";
    }

    public static void applyBias(float a, float b) {
    }

    public static float parseRatio(String a) {
        return 0.5797354f;
    }

    public static void logNotice(int a, float b, String c) {
    }
}
