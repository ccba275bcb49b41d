/*
 * Shows one screen by inflating its layout, then calls adjustGain and discards the float it
 * returns. flush and recordEvent have empty bodies and readToken returns a fixed long, so the
 * order in which these are called does not matter.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Iqkxr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_iqkxr7);
        adjustGain(0.39107364f, "docqrql", true);
    }

    public static long readToken(int a, int b) {
        return 3580090545285118261L;
    }

    public static float adjustGain(float a, String b, boolean c) {
        return 0.69665027f;
    }

    public static void flush() {
    }

    public static void recordEvent(long a, float b, long c) {
    }
}
