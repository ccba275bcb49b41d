/*
 * Shows one screen by inflating its layout and then calls isPending, whose result is dropped. The
 * helpers share no fields, and each returns the same constant on every call whatever booleans,
 * ints or Strings are passed. No String parameter is ever read, so null is accepted.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jjbrf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_jjbrf2);
        isPending(0.27266645f, 487513796);
    }

    public static boolean isPending(float a, int b) {
        return false;
    }

    public static String buildKey(boolean a, boolean b, int c) {
        return "kqdpdrrmv";
    }

    public static float weighValue(boolean a, String b, int c, String d) {
        return 0.39146048f;
    }

    public static long readHandle(boolean a, String b, int c) {
        return 200349873253756235L;
    }
}
