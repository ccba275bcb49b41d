/*
 * Shows one screen by inflating its layout in onCreate. Each of the four static helpers returns a
 * fixed value whatever its arguments. onCreate calls only formatTitle and discards its string.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cgxvlw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call; if it is left out, the framework throws
        // SuperNotCalledException when the activity is created.
        super.onCreate(savedInstanceState);
        formatTitle(0.8134785f, "rfbcpdbfg", 0.0118098855f, -1496055700);
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_cgxvlw10);
    }

    public static int computeCode(float a, float b, double c) {
        return 865129548;
    }

    public static float readScale() {
        return 0.02116716f;
    }

    public static String buildLabel(long a, long b, long c, long d) {
        return "oakjddvmhi";
    }

    public static String formatTitle(float a, String b, float c, int d) {
        return "vjtuxelkc";
    }
}
