/*
 * Activity that displays a single fixed layout after calling one empty static helper.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper has an empty body, so this line changes no state.
        doNothingMixed(-614746029003818082L, -3912432662367479105L, 0.8503123f, "");
        setContentView(R.layout.junk0_agx2_cjxmq52_activity_vcobsri3);
    }

    public static void doNothingMixed(long param1, long param2, float param3, String param4) {
    }
}
