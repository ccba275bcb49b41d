/*
 * Shows one layout as an activity screen. Before setting it, onCreate calls isExpired, which
 * returns false whatever its arguments and has no side effect.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qijshpi4Activity extends Activity {

    public static boolean isExpired(boolean beatMode, long value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(true, -7798870814970744618L);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_qijshpi4);
    }
}
