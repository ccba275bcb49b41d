/*
 * Inflates one layout in onCreate after calling applyPatch with literal arguments. applyPatch has
 * an empty body, so its four values change nothing.
 */
package junk4.xue0.baftkslb19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Btyqpnhk1Activity extends Activity {
    public static void applyPatch(long opt, int size, long key, int score) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPatch(265025742174653512L, 792624056, -5504522396107156847L, -1443722191);
        setContentView(R.layout.junk4_xue0_baftkslb19_activity_btyqpnhk1);
    }
}
