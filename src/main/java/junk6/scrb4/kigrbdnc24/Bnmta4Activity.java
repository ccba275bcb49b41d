/*
 * On creation, calls an empty static hook with two fixed longs, then inflates this screen's
 * layout.
 */
package junk6.scrb4.kigrbdnc24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bnmta4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bnmta4Activity.syncTick(3908568850405712400L, -7349981009237602983L);
        setContentView(R.layout.junk6_scrb4_kigrbdnc24_activity_bnmta4);
    }

    /**
     * Empty body; both arguments are ignored.
     */
    public static void syncTick(long time, long rate) {
    }
}
