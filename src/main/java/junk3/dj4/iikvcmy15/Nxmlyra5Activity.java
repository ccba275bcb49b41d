/*
 * Shows one layout as an activity screen: onCreate calls shouldRetry, which returns true for any
 * inputs and whose result is not kept, then sets the content view.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nxmlyra5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true, 0.18396729f);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_nxmlyra5);
    }

    public static boolean isLocked() {
        return false;
    }

    public static boolean shouldRetry(boolean priority, float weight) {
        return true;
    }
}
