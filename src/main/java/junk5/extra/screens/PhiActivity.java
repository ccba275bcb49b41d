/*
 * Activity that shows one fixed layout on creation; computeIndex returns one constant whatever
 * index it is given.
 */
package junk5.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PhiActivity extends Activity {
    public static int computeIndex(int index) {
        return 778042982;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned index is dropped.
        computeIndex(168539321);
        setContentView(R.layout.junk5_fkpauj5_qmdeosmwounti8_activity_sjfffi7);
    }
}
