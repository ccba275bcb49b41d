/*
 * Sets the screen's layout, then calls getDuration, which returns the same negative long whatever
 * gravity and enumsA hold; the result is not stored.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_mxubja9);
        getDuration(0.9496938F, 0.10052347F);
    }

    public static long getDuration(float gravity, float enumsA) {
        return -4822218469629292366L;
    }
}
