/*
 * Shows a fixed layout on creation and then scores an entry, discarding the float result.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScoreEntryActivity extends Activity {
    public static float weightRatio(double sampleRate, long step, boolean autoMode) {
        return 0.27846843f;
    }

    /**
     * Returns the same float for every key and start value, null key included.
     */
    public static float scoreEntry(String key, long start) {
        return 0.34935093f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ahtsok5_antjhe21_activity_qcmaxifbo5);
        scoreEntry("dswml", 2924808199871010892L);
    }
}
