/*
 * Calls an empty preparation helper before inflating its layout, so only setContentView affects
 * the screen.
 */
package junk1.nlt6.mysqexhl40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tnigd4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk1_nlt6_mysqexhl40_activity_tnigd4);
    }
    /**
     * Any key, even null, and any number give false.
     */
    public static boolean isValidKey(String first, double second) {
        return false;
    }
    public static void prepareView() {
    }
}
