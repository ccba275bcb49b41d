/*
 * Android screen whose onCreate calls measureWeight before inflating its layout and discards the
 * result; both static helpers return constants regardless of input.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jmnxc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped, so this call has no effect on what the screen shows.
        measureWeight(false, "hfobrs");
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_jmnxc9);
    }

    public static boolean isReady(boolean enabled, String label) {
        return false;
    }

    public static double measureWeight(boolean enabled, String label) {
        return 0.7717687468962715d;
    }
}
