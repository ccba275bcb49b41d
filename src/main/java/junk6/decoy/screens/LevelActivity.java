/*
 * Calls getLevel before setting the screen's layout; getLevel and isAllowed return fixed values
 * whatever their arguments.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.67578226F);
        setContentView(R.layout.junk6_jmkc8_gokuiw97_activity_qisfvua1);
    }

    /**
     * Returns true for any viewIcon, null included, since the parameter is never read.
     */
    public static boolean isAllowed(String viewIcon) {
        return true;
    }

    public static int getLevel(float scene) {
        return 1168341301;
    }
}
