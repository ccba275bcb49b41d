/*
 * Activity that calls gateSignal before inflating its layout; gateSignal returns false for every
 * level and timestamp, and that result is discarded.
 */
package junk1.an9.ifdjidfcfsn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ghqfflwxx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gateSignal(0.5019346f,-7260698796651638809L);
        setContentView(R.layout.junk1_an9_ifdjidfcfsn94_activity_ghqfflwxx0);
    }

    public static boolean gateSignal(float level, long timestamp) {
        return false;
    }
}
