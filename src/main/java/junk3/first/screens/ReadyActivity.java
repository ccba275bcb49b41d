/*
 * Shows a fixed layout; the result of the earlier isReady call is discarded.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_bmogt4);
    }

    /**
     * Always returns false and checks no state, so no caller ever sees true.
     */
    public static boolean isReady() {
        return false;
    }
}
