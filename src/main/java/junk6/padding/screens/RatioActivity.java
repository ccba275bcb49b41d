/*
 * Sets the screen's layout, then calls readRatio, which returns a fixed float; the value is not
 * kept.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_afeep5);
        readRatio();
    }

    public static float readRatio() {
        return 0.1804179F;
    }
}
