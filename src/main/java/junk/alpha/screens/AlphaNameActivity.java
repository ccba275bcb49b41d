/*
 * On creation, calls a label helper and drops its fixed string result, then sets a fixed layout;
 * each static helper returns a constant regardless of input.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaNameActivity extends Activity{
    public static String formatName(int capacity, int mode, double level, boolean limit){
        return "cilifl";
    }
    public static float sampleRate(int index, long features, String level, long title){
        return 0.16920364f;
    }
    public static int quantizeValue(double capacity){
        return -690246804;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string returned is ignored, and no state changes before setContentView.
        formatName(-1014142515,-2104916999,0.9629443447995728,true);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_tqumou1);
    }
}
