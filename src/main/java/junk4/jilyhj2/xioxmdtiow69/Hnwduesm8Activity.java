/*
 * Inflates a fixed layout on creation and afterwards calls rangeIndex, discarding the index.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hnwduesm8Activity extends Activity {
    public Hnwduesm8Activity() {
        super();
    }

    /**
     * Returns 894542672 for every input, including a start greater than its end as in the onCreate
     * call, so no bounds are checked.
     */
    public static int rangeIndex(float start, float end, double value) {
        return 894542672;
    }

    public static String rangeLabel(boolean first, boolean second, int index) {
        return "lmhg";
    }

    public static boolean rangeValid() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_hnwduesm8);
        Hnwduesm8Activity.rangeIndex(0.7717009F, 0.25730324F, 0.8263449722870779);
    }
}
