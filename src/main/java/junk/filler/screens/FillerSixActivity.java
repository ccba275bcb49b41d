/*
 * Activity that sets a fixed layout and then makes one call with no effect. The helper returns a
 * constant.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FillerSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_agx2_cjxmq52_activity_srcal6);

        // Runs after setContentView; the int result is unused.
        getPlaceholderInt("iadsyey", 0.9299237f);
    }

    public static int getPlaceholderInt(String strr, float flotw) {
        return 2058977087;
    }
}
