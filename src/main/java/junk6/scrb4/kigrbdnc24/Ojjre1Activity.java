/*
 * Calls pickIndex with a fixed float and int, then inflates its layout; neither static helper
 * reads its arguments.
 */
package junk6.scrb4.kigrbdnc24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ojjre1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ojjre1Activity.pickIndex(0.24717742F, 798598300);
        setContentView(R.layout.junk6_scrb4_kigrbdnc24_activity_ojjre1);
    }

    /**
     * Empty body; weight has no effect.
     */
    public static void applyAlpha(float weight) {
    }

    public static int pickIndex(float rate, int flag) {
        return -305413395;
    }
}
