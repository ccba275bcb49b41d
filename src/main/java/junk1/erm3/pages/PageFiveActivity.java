/*
 * Activity that runs the base setup, inflates its layout, then calls a static helper that does
 * nothing.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_afikt5);
        applyOffsetB(0.6230765028200037, 4282075994503167277L);
    }

    /**
     * Bare return, so both arguments have no effect.
     */
    public static void applyOffsetB(double ratio, long duration) {
        return;
    }
}
