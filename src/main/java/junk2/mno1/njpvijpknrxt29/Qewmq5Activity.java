/*
 * Shows one screen by inflating its layout in onCreate after calling tick, whose empty body means
 * the call order has no effect.
 */
package junk2.mno1.njpvijpknrxt29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qewmq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tick();
        setContentView(R.layout.junk2_mno1_njpvijpknrxt29_activity_qewmq5);
    }

    public static void tick() {
    }
}
