/*
 * Activity that sets a single fixed layout. Its one helper ignores both arguments and returns a
 * constant float.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is unused, so the layout shown does not depend on this call.
        getPlaceholderFloat(1881555442, 4822251682906680650L);


        setContentView(R.layout.junk0_agx2_cjxmq52_activity_ielai5);
    }

    public static float getPlaceholderFloat(int i, long l) {
        return 0.6141877f;
    }

}
