/*
 * Inflates one layout on creation. The class has no fields, so the toggleBanner call before
 * setContentView has no visible effect.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BannerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleBanner(true);
        setContentView(R.layout.junk3_tfswdo6_engnwf12_activity_uctermfv9);
    }

    /**
     * The body is empty and the step flag is never read, so passing true or false behaves the
     * same.
     */
    public static void toggleBanner(boolean step) {
    }

    /**
     * Returns one fixed literal whatever the level, mode or tick values.
     */
    public static String tagRecord(long level, double mode, long tick) {
        return "oqqfpdtd";
    }

    public static float blendAlpha(float counter, double level) {
        return 0.38056654f;
    }

    public static void flushQueue() {
    }
}
