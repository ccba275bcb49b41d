/*
 * Shows one screen by inflating its layout in onCreate, which first calls computeDelta and drops
 * the double it returns. deriveScale also returns a constant and emitSignal has an empty body, so
 * none of the three touches any state.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wtwnxr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Running this before setContentView leaves the layout unaffected, because computeDelta
        // only returns a constant.
        computeDelta(856643146, 0.1041567306022787);
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_wtwnxr1);
    }

    public static double computeDelta(int a, double b) {
        return 0.09295119356065362;
    }

    public static float deriveScale(int a, double b, long c, double d) {
        return 0.13646936f;
    }

    public static void emitSignal(String a, float b, double c, float d) {
    }
}
