/*
 * Shows a fixed layout on creation after calling flagActive, which returns false every time; its
 * result is not used to choose anything.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rkrxilt9Activity extends Activity {
    public Rkrxilt9Activity() {
        super();
    }

    public static boolean flagActive() {
        return false;
    }

    public static long flagSeed() {
        return 8553871909461699776L;
    }

    /**
     * Returns at once, so nothing is drawn for any combination of inputs.
     */
    public static void flagDraw(boolean first, boolean second, String text) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rkrxilt9Activity.flagActive();
        this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_rkrxilt9);
    }
}
