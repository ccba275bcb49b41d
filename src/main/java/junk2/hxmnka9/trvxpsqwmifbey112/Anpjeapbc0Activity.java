/*
 * Shows one screen by inflating its layout in onCreate, after calling a static check whose result
 * is discarded.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Anpjeapbc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(824620384534774220L, 0.8476289009279867);
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_anpjeapbc0);
    }

    /**
     * Ignores both arguments and returns false, so the call in onCreate changes no state.
     */
    public static boolean isEnabled(long a, double b) {
        return false;
    }
}
