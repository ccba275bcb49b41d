/*
 * Shows one screen by inflating its layout in onCreate, then calls isReady and drops its result;
 * onCreate never calls scaleValue.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ckpilfle6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_ckpilfle6);
        isReady();
    }

    public static float scaleValue(float a, int b) {
        return 0.5515499f;
    }

    /**
     * Returns false every time and reads no state, so the call after setContentView leaves the
     * screen as it is.
     */
    public static boolean isReady() {
        return false;
    }
}
