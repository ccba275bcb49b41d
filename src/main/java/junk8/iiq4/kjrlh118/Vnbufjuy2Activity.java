/*
 * Shows a screen whose onCreate calls selectSlot and then inflates its layout. The helpers hold no
 * fields and answer with constants.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vnbufjuy2Activity extends Activity {
    /**
     * A null key or label is accepted, since none of the four arguments is read.
     */
    public static int hashKey(long stamp, String key, String label, double ratio) {
        return -508824417;
    }
    public static boolean isVisible() {
        return false;
    }
    public static int selectSlot(boolean flag) {
        return -405108684;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(false);
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_vnbufjuy2);
    }
}
