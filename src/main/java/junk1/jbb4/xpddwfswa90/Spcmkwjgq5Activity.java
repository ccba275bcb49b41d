/*
 * Formats a tag on creation, discards it, and sets the layout; both static helpers return
 * constants, so neither depends on its float or seed argument.
 */
package junk1.jbb4.xpddwfswa90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Spcmkwjgq5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(0.9948012f);
        setContentView(R.layout.junk1_jbb4_xpddwfswa90_activity_spcmkwjgq5);
    }
    public static float adjustScale(float value, long seed) {
        return 0.4857655704021454f;
    }
    public static String formatTag(float value) {
        return "vtoc";
    }
}
