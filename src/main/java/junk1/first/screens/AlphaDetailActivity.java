/*
 * Shows one fixed layout on creation; the static helper returns a constant double that onCreate
 * calls beforehand and discards, so the screen never depends on it.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaDetailActivity extends Activity {
    public static double loadBaseline() {
        return 0.0489188068394274;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBaseline();
        setContentView(R.layout.junk1_xigc2_ldvheeued93_activity_ohjyvxynh4);
    }
}
