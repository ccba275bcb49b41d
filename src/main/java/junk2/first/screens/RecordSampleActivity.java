/*
 * Calls recordSample with literal values and then shows a fixed layout on creation.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RecordSampleActivity extends Activity {
    /**
     * Has an empty body, so no sample is stored; formatSample returns a fixed string regardless.
     */
    public static void recordSample(String name, double weight, long seed) {
    }

    public static String formatSample(double rate, long limit, int mode) {
        return "psjslda";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample("fwmt", 0.4717370496978358, -4888606540783085013L);
        setContentView(R.layout.junk2_ahtsok5_antjhe21_activity_qkrmbo0);
    }
}
